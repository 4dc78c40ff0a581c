/*
 * Each call returns a LiveData that emits loading, then one result. fetchUserInfo yields the user,
 * or an error with the server's message or a generic one. resendActivationEmail turns a refusal
 * into success(false) and posts the server's message to the inherited errorMessage. An unknown
 * host gives the no-connection text, and other exceptions give their own message.
 */
package viewmodels

import androidx.lifecycle.liveData
import app.dialogs.Resource
import app.remote.AccountRepository
import app.res.StringRes
import fr.sysator.PAPApplication
import fr.sysator.base.BaseViewModel
import fr.sysator.data.model.UtilisateurItem
import java.net.UnknownHostException

/** The account home: the user's account (GET utilisateur/self) and the activation e-mail sent again. */
class AccountViewModel : BaseViewModel() {

    fun fetchUserInfo() = liveData<Resource<UtilisateurItem>> {
        emit(Resource.loading(null))
        try {
            val response = AccountRepository.INSTANCE.loadAccountInfo()
            val info = response.body()
            // An HTTP success with no body, or a body whose success flag is false, falls to the
            // error branch.
            if (response.isSuccessful && info != null && info.success) emit(Resource.success(info.utilisateur))
            else emit(Resource.error(null, info?.message?.asString ?: PAPApplication.instance.getString(StringRes.genericError)))
        } catch (ex: UnknownHostException) {
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.noConnection)))
        } catch (ex: Exception) {
            emit(Resource.error(null, ex.message ?: PAPApplication.instance.getString(StringRes.genericError)))
        }
    }

    /** success(true) once the server has sent the e-mail; a refusal gives success(false) and its message. */
    fun resendActivationEmail(email: String) = liveData<Resource<Boolean>> {
        emit(Resource.loading(null))
        try {
            val reponse = AccountRepository.INSTANCE.sendActivationEmail(email).body()
            // A missing body counts as a refusal, and the message written is then null.
            if (reponse?.success != true) errorMessage.value = reponse?.message?.asString
            emit(Resource.success(reponse?.success == true))
        } catch (ex: UnknownHostException) {
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.noConnection)))
        } catch (ex: Exception) {
            emit(Resource.error(null, ex.message ?: PAPApplication.instance.getString(StringRes.genericError)))
        }
    }
}
