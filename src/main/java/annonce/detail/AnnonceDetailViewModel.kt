/*
 * Holds one listing's detail screen state and loads it from SearchRepository: the listing with its
 * piano, its prices for a date range, and its calendar. Each load method returns a liveData block
 * that runs only while observed, emits loading, then a Resource of true, false or an error, and
 * fills its matching holder on success. Screens observe the read-only getters; setters change the
 * held listing in place. Messages returned by the server go to the errorMessage inherited from
 * BaseViewModel.
 */
package annonce.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import app.dialogs.Resource

import app.remote.SearchRepository

import app.res.StringRes

import fr.sysator.PAPApplication
import fr.sysator.base.BaseViewModel
import fr.sysator.data.model.AnnonceItem
import fr.sysator.data.model.CalendrierItem
import fr.sysator.data.model.Piano
import fr.sysator.data.model.TarifItem

import java.net.UnknownHostException

class AnnonceDetailViewModel : BaseViewModel() {

    /**
     * Starts at false, and changes only through setFavori.
     */
    private val favori = MutableLiveData<Boolean>(false)
    private val position = MutableLiveData<Int>()
    private val annonce = MutableLiveData<AnnonceItem?>()
    /**
     * The same object as annonce, handed out as LiveData so callers cannot set it; the other *Live
     * fields do the same for their holders.
     */
    private val annonceLive = annonce
    private var piano = MutableLiveData<Piano?>()
    private val pianoLive = piano
    private val tarifs = MutableLiveData<TarifItem?>()
    private val tarifsLive = tarifs
    private val calendrier = MutableLiveData<CalendrierItem?>()
    private val calendrierLive = calendrier

    init {
        // Set at once, so getPosition() holds a value even when the listing's answer is bound
        // before the main loop runs again.
        position.value = 0
    }

    fun getTarifsLive(): LiveData<TarifItem?> {
        return tarifsLive
    }

    fun loadTarifs(id: Int, dateArrivee: String, dateDepart: String): LiveData<Resource<Boolean>> {

        return liveData {

            errorMessage.postValue(null)
            emit(Resource.loading(null))
            // Blank prices are set before the request, so observers never show the previous
            // range's prices while this one loads.
            tarifs.value = TarifItem("", "")
            try {
                val response = SearchRepository.INSTANCE.updateSavedSearch(id, dateArrivee, dateDepart)

                if (response.isSuccessful) {
                    val tarifsCalcules = response.body()!!
                    if (tarifsCalcules.success) {
                        tarifs.value = tarifsCalcules.tarifs
                        // A message can come back even when the request succeeds, and it is still
                        // shown.
                        tarifsCalcules.message?.let { errorMessage.postValue(it.asJsonObject) }
                        emit(Resource.success(true))
                    } else {
                        tarifsCalcules.message?.let { errorMessage.postValue(it.asJsonObject) }
                        emit(Resource.success(false))
                    }
                } else {
                    emit(Resource.error(null, PAPApplication.getInstance().getString(StringRes.genericError)))
                }
            } catch (e: UnknownHostException) {
                emit(Resource.error(null, PAPApplication.getInstance().getString(StringRes.noConnection)))
            } catch (e: Exception) {
                // Any other failure shows the exception's own message, falling back to the generic
                // text when it has none.
                emit(Resource.error(null, e.message ?: PAPApplication.getInstance().getString(StringRes.genericError)))
            }
        }
    }

    fun getFavoriLive(): MutableLiveData<Boolean> {
        return favori
    }

    fun clearAnnonce() {
        annonce.value = null
        piano.value = null
    }

    fun clearCalendrier() {
        calendrier.value = null
    }

    fun setDejaContacte(dejaContacte: String) {
        // Changes the held item in place; annonce keeps the same object, so its observers are not
        // notified.
        annonce.value?.dejaContacte = dejaContacte
    }

    fun setFavori(favori: Boolean?) {
        // The listing's field and the favori holder are kept in step here; getFavori reads the
        // listing, not the holder.
        annonce.value?.favori = favori
        this.favori.value = favori
    }

    fun setPosition(position: Int) {
        // postValue applies later on the main thread, so getPosition called right after still
        // returns the old value.
        this.position.postValue(position)
    }

    fun getAnnonceLive(): LiveData<AnnonceItem?> {
        return annonceLive
    }

    fun getAnnonce(): AnnonceItem? {
        return annonce.value
    }

    fun loadAnnonce(id: Int): LiveData<Resource<Boolean>> {

        return liveData {

            emit(Resource.loading(null))
            try {
                val response = SearchRepository.INSTANCE.fetchListing(id)

                if (response.isSuccessful) {
                    val annonceResponse = response.body()!!
                    if (annonceResponse.success) {
                        // The listing is set at once, but the piano is posted, so annonce
                        // observers run before piano ones.
                        annonce.value = annonceResponse.annonce
                        piano.postValue(annonceResponse.piano)
                        emit(Resource.success(true))
                    } else {
                        // Posts null when no message was sent, which clears any earlier message.
                        errorMessage.postValue(annonceResponse.message?.asJsonObject)
                        emit(Resource.success(false))
                    }
                } else {
                    emit(Resource.error(null, PAPApplication.getInstance().getString(StringRes.genericError)))
                }
            } catch (e: UnknownHostException) {
                emit(Resource.error(null, PAPApplication.getInstance().getString(StringRes.noConnection)))
            } catch (e: Exception) {
                emit(Resource.error(null, e.message ?: PAPApplication.getInstance().getString(StringRes.genericError)))
            }
        }
    }

    fun getCalendrierLive(): LiveData<CalendrierItem?> {
        return calendrierLive
    }

    fun getCalendrier(): CalendrierItem? {
        return calendrier.value
    }

    fun loadCalendrier(id: Int): LiveData<Resource<Boolean>> {

        return liveData {

            emit(Resource.loading(null))
            try {
                val response = SearchRepository.INSTANCE.deleteSavedSearch(id)

                if (response.isSuccessful) {
                    val calendrierResponse = response.body()!!
                    if (calendrierResponse.success) {
                        // The calendar is posted rather than set, so getCalendrier can still
                        // return the old value just after success is emitted.
                        calendrier.postValue(calendrierResponse.calendrier)
                        emit(Resource.success(true))
                    } else {
                        errorMessage.postValue(calendrierResponse.message?.asJsonObject)
                        emit(Resource.success(false))
                    }
                } else {
                    emit(Resource.error(null, PAPApplication.getInstance().getString(StringRes.genericError)))
                }
            } catch (e: UnknownHostException) {
                emit(Resource.error(null, PAPApplication.getInstance().getString(StringRes.noConnection)))
            } catch (e: Exception) {
                emit(Resource.error(null, e.message ?: PAPApplication.getInstance().getString(StringRes.genericError)))
            }
        }
    }

    fun getPositionLive(): MutableLiveData<Int> {
        return position
    }

    fun getFavori(): Boolean? {
        // Null when no listing is loaded, even if favori holds false.
        return annonce.value?.favori
    }

    fun getPosition(): Int {
        // This requires position to hold a value, either the initial 0 set in init or one from
        // setPosition.
        return position.value!!
    }

    fun getPhotos(): Array<String> {
        // Returns an empty array when there is no listing or it has no photos.
        return annonce.value?.photos?.toTypedArray() ?: arrayOf()
    }

    /** Drops the message of the last call, so that a screen shown again does not show it twice. */
    fun refresh() {
        // Set directly, not posted, so this must be called on the main thread.
        errorMessage.value = null
    }

    fun getPianoLive(): LiveData<Piano?> {
        return pianoLive
    }
}
