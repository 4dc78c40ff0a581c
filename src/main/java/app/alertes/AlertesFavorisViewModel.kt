/*
 * Runs account-related requests for a screen of alerts and favourites. Each public request method
 * returns a liveData builder that emits loading first and then exactly one success or error
 * Resource, and the request only runs once the caller observes that LiveData. loadFavoris and
 * loadAlertes also fill two private lists, which are exposed read-only. When the server answers
 * but reports failure, its message goes to the inherited errorLiveData and the returned Resource
 * is still a success carrying false or null. Network exceptions become error Resources with a
 * fixed or generic message.
 */
package app.alertes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import app.dialogs.Resource
import app.remote.AccountRepository
import app.res.StringRes

import fr.sysator.PAPApplication
import fr.sysator.base.BaseViewModel
import fr.sysator.data.model.AlertesItem as Alerte
import fr.sysator.data.model.AnnonceItemList
import fr.sysator.data.model.Criteres
import fr.sysator.model.post.PostAlerteModel

import java.net.UnknownHostException

class AlertesFavorisViewModel : BaseViewModel() {

    /**
     * Backing list for favorisData. It is written only by loadFavoris, and updateFavoriInList
     * changes its items in place.
     */
    private var mutableFavoris: MutableLiveData<ArrayList<AnnonceItemList>> = MutableLiveData()
    /**
     * Backing list for alertesData. It is written only by loadAlertes, so it stays unset until
     * that call succeeds once.
     */
    private var mutableAlertes: MutableLiveData<ArrayList<Alerte>> = MutableLiveData()

    val favorisData: LiveData<ArrayList<AnnonceItemList>> = mutableFavoris
    val alertesData: LiveData<ArrayList<Alerte>> = mutableAlertes

    /**
     * Calls the repository's loadAccount with alertId. It emits true when the body reports success
     * and false when the server declines.
     */
    fun deleteAlerte(alertId: Int): LiveData<Resource<Boolean>> = liveData {
        emit(Resource.loading(null))
        try {
            val response = AccountRepository.INSTANCE.loadAccount(alertId)
            // When the HTTP response is not successful, an error with the generic message is
            // emitted after loading.
            if (response.isSuccessful) {
                val data = response.body()!!
                if (data.success) {
                    emit(Resource.success(true))
                } else {
                    // The server message is posted separately so that the observer of the returned
                    // Resource only has to check the Boolean.
                    errorLiveData.postValue(data.message?.asJsonObject)
                    emit(Resource.success(false))
                }
            } else {
                emit(Resource.error(null, PAPApplication.getInstance().getString(StringRes.MESSAGE_GENERIC_EXCEPTION)))
            }
        } catch (exception: UnknownHostException) {
            emit(
                Resource.error(null, PAPApplication.getInstance().getString(StringRes.MESSAGE_UNKNOWN_HOST_EXCEPTION)
                )
            )
        } catch (exception: Exception) {
            // Messages can be null, for example the NullPointerException thrown by body()!! when a
            // successful response has no body. In that case the generic string is shown instead of
            // nothing.
            val msg = exception.message ?: PAPApplication.getInstance()
                .getString(StringRes.MESSAGE_GENERIC_EXCEPTION)
            emit(Resource.error(null, msg))
        }
    }


    fun loadAlertes(): LiveData<Resource<Boolean>> = liveData {
        emit(Resource.loading(null))
        try {
            // The list shown as alerts comes from the repository's loadNotificationSettings call.
            val response = AccountRepository.INSTANCE.loadNotificationSettings()
            if (response.isSuccessful) {
                val data = response.body()!!
                if (data.success) {
                    // setValue is allowed here because the liveData builder runs on the main
                    // dispatcher by default. It is called before emitting success, so observers of
                    // alertesData have the list when the success arrives.
                    mutableAlertes.setValue(data.alertes)
                    emit(Resource.success(true))
                } else {
                    errorLiveData.postValue(data.message?.asJsonObject)
                    // This path emits success(null) rather than false, so callers must treat a
                    // null data value as a server-side refusal.
                    emit(Resource.success(null))
                }
            } else {
                emit(Resource.error(null, PAPApplication.getInstance().getString(StringRes.MESSAGE_GENERIC_EXCEPTION)))
            }
        } catch (exception: UnknownHostException) {
            emit(
                Resource.error(null, PAPApplication.getInstance().getString(StringRes.MESSAGE_UNKNOWN_HOST_EXCEPTION)
                )
            )
        } catch (exception: Exception) {
            val msg = exception.message ?: PAPApplication.getInstance()
                .getString(StringRes.MESSAGE_GENERIC_EXCEPTION)
            emit(Resource.error(null, msg))
        }
    }


    fun loadFavoris(): LiveData<Resource<Boolean>> = liveData {
        emit(Resource.loading(null))
        try {
            // The favourites list comes from the repository's loadAlerts call, and its annonces
            // field is stored.
            val response = AccountRepository.INSTANCE.loadAlerts()
            if (response.isSuccessful) {
                val data = response.body()!!
                if (data.success) {
                    mutableFavoris.setValue(data.annonces)
                    emit(Resource.success(true))
                } else {
                    errorLiveData.postValue(data.message?.asJsonObject)
                    emit(Resource.success(false))
                }
            } else {
                emit(Resource.error(null, PAPApplication.getInstance().getString(StringRes.MESSAGE_GENERIC_EXCEPTION)))
            }
        } catch (exception: UnknownHostException) {
            emit(
                Resource.error(null, PAPApplication.getInstance().getString(StringRes.MESSAGE_UNKNOWN_HOST_EXCEPTION)
                )
            )
        } catch (exception: Exception) {
            val msg = exception.message ?: PAPApplication.getInstance()
                .getString(StringRes.MESSAGE_GENERIC_EXCEPTION)
            emit(Resource.error(null, msg))
        }
    }

    /**
     * Builds a PostAlerteModel from the mode and the search criteria, then sends it with
     * createAlert.
     */
    fun saveAlerte(alerteMode: String, params: Criteres): LiveData<Resource<Boolean>> =
        liveData {
            emit(Resource.loading(null))
            try {
                val frequence: String
                val isPush: Boolean
                // Push alerts are saved with the "aucun" frequency
                if (alerteMode == "push") {
                    frequence = "aucun"
                    isPush = true
                } else {
                    // Any mode other than exactly "push" takes this branch, including "Push" or an
                    // empty string. For example, "email" is saved with frequency "immediat" and
                    // push off.
                    frequence = "immediat"
                    isPush = false
                }
                val model = PostAlerteModel(alerteEmail = frequence, alertePush = isPush, recherche = params)
                val response = AccountRepository.INSTANCE.createAlert(model)
                if (response.isSuccessful) {
                    val data = response.body()!!
                    if (data.success) {
                        emit(Resource.success(true))
                    } else {
                        errorLiveData.postValue(data.message?.asJsonObject)
                        emit(Resource.success(false))
                    }
                } else {
                    emit(Resource.error(null, PAPApplication.getInstance().getString(StringRes.MESSAGE_GENERIC_EXCEPTION)))
                }
            } catch (exception: UnknownHostException) {
                emit(
                    Resource.error(null, PAPApplication.getInstance().getString(StringRes.MESSAGE_UNKNOWN_HOST_EXCEPTION)
                    )
                )
            } catch (exception: Exception) {
                val msg = exception.message ?: PAPApplication.getInstance()
                    .getString(StringRes.MESSAGE_GENERIC_EXCEPTION)
                emit(Resource.error(null, msg))
            }
        }

    /**
     * The favori flag picks the endpoint. true calls updateAccountField and false calls
     * createAdAlert, both with the same id and slug. The local list is not touched here;
     * updateFavoriInList does that separately.
     */
    fun toggleFavori(
        favori: Boolean,
        annonceId: Int,
        annonceTitreSlug: String
    ): LiveData<Resource<Boolean>> =
        liveData {
            emit(Resource.loading(null))
            try {
                val response = if (favori) {
                    AccountRepository.INSTANCE.updateAccountField(annonceId, annonceTitreSlug)
                } else {
                    AccountRepository.INSTANCE.createAdAlert(annonceId, annonceTitreSlug)
                }
                if (response.isSuccessful) {
                    val data = response.body()!!
                    if (data.success) {
                        emit(Resource.success(true))
                    } else {
                        errorLiveData.postValue(data.message?.asJsonObject)
                        emit(Resource.success(false))
                    }
                } else {
                    emit(Resource.error(null, PAPApplication.getInstance().getString(StringRes.MESSAGE_GENERIC_EXCEPTION)))
                }
            } catch (exception: UnknownHostException) {
                emit(
                    Resource.error(null, PAPApplication.getInstance().getString(StringRes.MESSAGE_UNKNOWN_HOST_EXCEPTION)
                    )
                )
            } catch (exception: Exception) {
                val msg = exception.message ?: PAPApplication.getInstance()
                    .getString(StringRes.MESSAGE_GENERIC_EXCEPTION)
                emit(Resource.error(null, msg))
            }
        }

    // Sets the favourite flag on the loaded favourite with the given id
    fun updateFavoriInList(annonceId: Int, favori: Boolean) {
        // A null value, meaning favourites were never loaded, makes the whole chain a no-op.
        val data = favorisData.getValue()
        // filterTo copies the matches into a new list, but the items are the same objects held by
        // favorisData. With duplicate ids, only the first match is changed.
        val item = data?.filterTo(ArrayList()) { it.id == annonceId }?.firstOrNull()
        // The change happens inside the existing list without setting a new value, so observers of
        // favorisData are not notified and must re-read or redraw on their own.
        item?.favori = favori
    }

}
