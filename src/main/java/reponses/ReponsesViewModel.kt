/*
 * Loads canned reply templates for a product and type, and updates a single template, both through
 * the message repository. Each method returns a LiveData that emits loading, then success or an
 * error text. For loadModeles the success flag only says whether the server accepted the request,
 * while the templates arrive through modeles. When the server refuses, its message is pushed to
 * the inherited message LiveData and success(false) is emitted.
 */
package reponses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.callbacks.ReponsesCallbacks
import app.dialogs.Resource
import app.remote.MessageRepository
import app.res.StringRes
import fr.sysator.PAPApplication
import fr.sysator.base.BaseViewModel
import fr.sysator.data.model.ModelesReponsesItem as Reponse
import fr.sysator.model.post.PostModelesReponsesModel
import java.net.UnknownHostException

class ReponsesViewModel : BaseViewModel(), ReponsesCallbacks {
    /**
     * Written only by loadModeles with postValue, which allows the update from the builder's
     * coroutine.
     */
    private var modelesMutable = MutableLiveData<List<Reponse?>>()
    val modeles: LiveData<List<Reponse?>> = modelesMutable

    fun loadModeles(produit: String, type: String): LiveData<Resource<Any>> {
        return liveData {
            emit(Resource.loading(null))
            try {
                val response = MessageRepository.INSTANCE.searchMessages(produit, type)
                if (response.isSuccessful) {
                    // A null body throws here and ends in the generic Exception catch.
                    val liste = response.body()!!
                    if (liste.success) {
                        modelesMutable.postValue(liste.modeles)
                        emit(Resource.success(true))
                    } else {
                        message.postValue(liste.message?.asJsonObject)
                        emit(Resource.success(false))
                    }
                } else {
                    emit(Resource.error(null, PAPApplication.instance.getString(StringRes.errorUnknown)))
                }
            } catch (e: UnknownHostException) {
                // This catch comes before the generic one because UnknownHostException is also an
                // Exception, and a missing connection gets its own text.
                emit(
                    Resource.error(
                        null,
                        PAPApplication.instance.getString(StringRes.errorNoConnection)
                    )
                )
            } catch (e: Exception) {
                // Any other failure, including a null body, shows the exception message, or the
                // unknown-error text when it has none.
                emit(
                    Resource.error(
                        null,
                        e.message ?: PAPApplication.instance.getString(StringRes.errorUnknown)
                    )
                )
            }
        }
    }

    fun updateReponse(
        id: Int,
        modelesReponses: PostModelesReponsesModel
    ): LiveData<Resource<Any>> {
        return liveData {
            emit(Resource.loading(null))
            try {
                // The id selects the template, and the fixed "update" string is passed along with
                // the new content.
                val response =
                    MessageRepository.INSTANCE.sendCannedResponse(id, "update", modelesReponses)
                // A non-successful HTTP response emits the unknown-error text.
                if (response.isSuccessful) {
                    val reponse = response.body()!!
                    // Emitting success(false) after a refusal lets the caller tell a rejected
                    // update from a transport failure, which emits error instead.
                    if (reponse.success)
                        emit(Resource.success(true))
                    else {
                        message.postValue(reponse.message?.asJsonObject)
                        emit(Resource.success(false))
                    }
                } else {
                    emit(Resource.error(null, PAPApplication.instance.getString(StringRes.errorUnknown)))
                }
            } catch (e: UnknownHostException) {
                emit(
                    Resource.error(
                        null,
                        PAPApplication.instance.getString(StringRes.errorNoConnection)
                    )
                )
            } catch (e: Exception) {
                emit(
                    Resource.error(
                        null,
                        e.message ?: PAPApplication.instance.getString(StringRes.errorUnknown)
                    )
                )
            }
        }
    }
}
