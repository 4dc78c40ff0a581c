/*
 * Wraps two AccountRepository calls, loading the subscription list and switching one subscription
 * on or off, as LiveData streams of Resource. Both emit loading, make the call, then emit one
 * outcome. A reply whose success flag is false still arrives as success, carrying an empty list or
 * false, while its message goes to errorMessage. Transport and HTTP failures become Resource.error
 * with a user-facing string.
 */
package app.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.dialogs.Resource
import fr.sysator.PAPApplication
import fr.sysator.base.BaseViewModel
import fr.sysator.data.model.Abonnements
import fr.sysator.data.model.AbonnementsItem
import fr.sysator.data.model.Reponse
import java.net.UnknownHostException
import app.remote.AccountRepository
import app.res.StringRes

class AbonnementViewModel : BaseViewModel() {
    /**
     * Emits loading, then either a list or an error. If the HTTP call fails without an exception,
     * the generic error is emitted.
     */
    fun getAbonnements2(): LiveData<Resource<*>?> {
        // The block starts once the returned LiveData has an active observer, and each call to
        // this method builds a new stream that repeats the request.
        return liveData {
            emit(Resource.loading(null))
            try {
                val response = AccountRepository.INSTANCE.loadPreferences()
                if (response.isSuccessful) {
                    // A successful status is assumed to carry a body; a null body throws here and
                    // ends in the generic catch below.
                    val data: Abonnements = response.body()!!
                    if (data.success) {
                        emit(
                            Resource.success(
                                response.body()!!.abonnements
                            )
                        )
                    }
                    else {
                        // Observers get an empty list to display, and the reason for it arrives
                        // separately through errorMessage.
                        errorMessage.postValue(data.message?.asJsonObject)
                        emit(
                            Resource.success(
                                ArrayList<AbonnementsItem>()
                            )
                        )
                    }
                } else {
                    // A status outside the successful range yields no parsed message, so only the
                    // generic string is shown.
                    emit(Resource.error(null, PAPApplication.instance.getString(StringRes.error_generic)))
                }
            } catch (e: UnknownHostException) {
                // A failed host lookup, as when offline, maps to the no-network text; this catch
                // must stay above the Exception one, which would otherwise take it.
                emit(
                    Resource.error(
                        null, PAPApplication.instance.getString(StringRes.error_no_network)
                    )
                )
            } catch (e: Exception) {
                emit(
                    Resource.error(
                        null,
                        if (e.message == null) PAPApplication.instance.getString(StringRes.error_generic) else e.message!!
                    )
                )
            }
        }
    }

    fun fetchReponse(slug : String, enabled : Boolean): LiveData<Resource<*>?> {
        return liveData {
            emit(Resource.loading(null))
            try {
                val response = AccountRepository.INSTANCE.updateSubscription(slug, enabled)
                if (response.isSuccessful) {
                    val data: Reponse = response.body()!!
                    // The body's success flag becomes the Boolean payload: true when the change
                    // was accepted, false with the reason posted to errorMessage.
                    if (data.success) {
                        emit(
                            Resource.success(
                                true
                            )
                        )
                    } else {
                        errorMessage.postValue(data.message?.asJsonObject)
                        emit(
                            Resource.success(
                                false
                            )
                        )
                    }
                } else {
                    emit(Resource.error(null, PAPApplication.instance.getString(StringRes.error_generic)))
                }
            } catch (e: UnknownHostException) {
                emit(
                    Resource.error(
                        null, PAPApplication.instance.getString(StringRes.error_no_network)
                    )
                )
            } catch (e: Exception) {
                emit(
                    Resource.error(
                        null,
                        if (e.message == null) PAPApplication.instance.getString(StringRes.error_generic) else e.message!!
                    )
                )
            }
        }
    }
}
