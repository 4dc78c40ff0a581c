/*
 * Holds the state of a place autocomplete screen: a map of chosen place ids to labels, a list of
 * nearby suggestions, and a search context made of a type and a product key. setSearchContext
 * should run before publishing or searching. acType and keyProduit choose both the output LiveData
 * that publishPlaces writes to and the request that searchAutocomplete sends. setPlaces seeds the
 * chosen map and keeps a copy that publishPlaces can restore, while addPlace and removePlace edit
 * the live map in place. Both search methods return new LiveData that emit loading, then a success
 * or an error message.
 */
package app.search

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.dialogs.Resource
import app.remote.LocationRepository
import app.res.StringRes
import fr.sysator.PAPApplication
import fr.sysator.base.BaseViewModel
import fr.sysator.data.model.Place
import fr.sysator.ui.moteur.SearchLabelFormatter
import java.net.UnknownHostException

class AcViewModel : BaseViewModel() {

    var suggestionsLiveData = MutableLiveData<ArrayList<Place>>()
        private set

    val suggestions: ArrayList<Place>?
        get() = suggestionsLiveData.value

    var placesLiveData = MutableLiveData<HashMap<String, String>>()
        private set

    val placesCount: Int
        get() = placesLiveData.value?.size ?: 0

    private var savedPlaces = HashMap<String, String>()

    fun hasFineLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            PAPApplication.getInstance().applicationContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Allowed only with fine location permission, and then only outside transport search and
     * outside the "vacances" product.
     */
    fun isLocationSearchAllowed(): Boolean =
        if (!hasFineLocationPermission()) false
        else acType != SearchLabelFormatter.AmenityFilter.AC_TRANSPORT && !keyProduit.equals("vacances")

    var transportLiveData = MutableLiveData<HashMap<String, String>>()
        private set

    var locationLiveData = MutableLiveData<HashMap<String, String>>()
        private set

    var vacationLiveData = MutableLiveData<HashMap<String, String>>()
        private set

    var vacationLocationLiveData = MutableLiveData<HashMap<String, String>>()
        private set

    var locationAutocompleteLiveData = MutableLiveData<HashMap<String, String>>()
        private set

    var acType = SearchLabelFormatter.AmenityFilter.AC_GEOLOCALISATION
        private set

    private var keyProduit: String = ""

    /**
     * Replaces the output LiveData objects instead of clearing them, so observers of the old
     * instances receive nothing more and must observe the properties again.
     */
    fun resetLiveData() {
        transportLiveData = MutableLiveData()
        locationLiveData = MutableLiveData()
        vacationLiveData = MutableLiveData()
        vacationLocationLiveData = MutableLiveData()
        locationAutocompleteLiveData = MutableLiveData()
    }

    fun publishPlaces(restore: Boolean = false) {
        // With restore, the copy taken in setPlaces is published, which drops later add and remove
        // edits. Otherwise the current map is published, and nothing happens when it is null.
        val places = if (restore) savedPlaces else placesLiveData.value
        places?.let {
            // For example, AC_TRANSPORT with "location" goes to locationLiveData and any other
            // transport product to transportLiveData. For other types, "vacances" goes to
            // vacationLocationLiveData, "location" to locationAutocompleteLiveData, and anything
            // else to vacationLiveData.
            when (acType) {
                SearchLabelFormatter.AmenityFilter.AC_TRANSPORT -> {
                    if (keyProduit == "location")
                        locationLiveData.value = it
                    else
                        transportLiveData.value = it
                }
                else -> {
                    when (keyProduit) {
                        "vacances" -> vacationLocationLiveData.value = it
                        "location" -> locationAutocompleteLiveData.value = it
                        else -> vacationLiveData.value = it
                    }
                }
            }
        }
    }

    fun removePlace(index: String) {
        placesLiveData.value?.let {
            it.remove(index)
            // Reassigning the same mutated map is what notifies observers. Nothing changes before
            // setPlaces has given the LiveData a value.
            placesLiveData.value = it
        }
    }

    fun setSearchContext(type: SearchLabelFormatter.AmenityFilter, produit: String) {
        acType = type
        keyProduit = produit
    }

    fun addPlace(newPlace: Place) {
        placesLiveData.value?.let {
            // An existing id is overwritten, so the map holds at most one label per id.
            it["${newPlace.id}"] = "${newPlace.label}"
            placesLiveData.value = it
        }
    }

    fun setPlaces(places: HashMap<String, String>) {
        @Suppress("UNCHECKED_CAST")
        savedPlaces = places.clone() as HashMap<String, String>
        placesLiveData.value = places
    }

    fun searchNearby(location: Location) = liveData {
        // Loading carries no data.
        emit(Resource.loading(null))
        try {
            val response = LocationRepository.INSTANCE.searchNearLocation(location)
            // Results reach observers through suggestionsLiveData, while the returned LiveData
            // only reports success. A null body throws here and ends in the general catch below.
            suggestionsLiveData.value = response.body()!!.places
            emit(Resource.success(true))
        } catch (e: UnknownHostException) {
            emit(
                Resource.error(
                    null, PAPApplication.getInstance()
                        .getString(StringRes.networkError)
                )
            )
        } catch (exception: Exception) {
            emit(
                Resource.error(
                    null,
                    exception.message
                        ?: PAPApplication.getInstance()
                            .getString(StringRes.genericError)
                )
            )
        }
    }

    fun searchAutocomplete(chaine: String) = liveData {
        emit(Resource.loading(null))
        try {
            val response =
                when (acType) {
                    SearchLabelFormatter.AmenityFilter.AC_GEOLOCALISATION -> {
                        // For example, a geolocation search with product "vacances" queries
                        // "papvacances-recherche-ac", and any other product queries
                        // "pap-recherche-ac".
                        val type =
                            if (keyProduit == "vacances") "papvacances-recherche-ac"
                            else "pap-recherche-ac"
                        LocationRepository.INSTANCE.searchArea(
                            type,
                            chaine
                        )
                    }

                    SearchLabelFormatter.AmenityFilter.AC_TRANSPORT -> {
                        // Transport search sends the typed text to fetchPlaceDetails instead of
                        // running an area search.
                        LocationRepository.INSTANCE.fetchPlaceDetails(chaine)
                    }
                }

            // When this check fails, a generic error is emitted.
            if (response.isSuccessful)
                emit(Resource.success(response.body()!!.places))
            else
                emit(
                    Resource.error(
                        null,
                        PAPApplication.getInstance()
                            .getString(StringRes.genericError)
                    )
                )
        } catch (e: UnknownHostException) {
            emit(
                Resource.error(
                    null, PAPApplication.getInstance()
                        .getString(StringRes.networkError)
                )
            )
        } catch (exception: Exception) {
            emit(
                Resource.error(
                    null,
                    exception.message
                        ?: PAPApplication.getInstance()
                            .getString(StringRes.genericError)
                )
            )
        }
    }

}
