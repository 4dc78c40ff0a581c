package viewmodels

import androidx.lifecycle.liveData
import app.dialogs.Resource
import app.remote.AccountRepository
import app.res.StringRes
import fr.sysator.PAPApplication
import fr.sysator.base.BaseViewModel
import java.net.UnknownHostException

/** Deletes the logged-in user's account (DELETE utilisateur/suppression). */
class AccountDeletionViewModel : BaseViewModel() {

    /** success(true) once the account is gone; a refusal is an error carrying the server's message. */
    fun deleteAccount() = liveData<Resource<Boolean>> {
        emit(Resource.loading(null))
        try {
            // Retrofit's body() is null on a non-2xx status, so that case falls to the generic
            // error message.
            val reponse = AccountRepository.INSTANCE.deleteAccount().body()
            // Only success == true counts; false or a missing body is a refusal.
            if (reponse?.success == true) emit(Resource.success(true))
            else emit(Resource.error(null, reponse?.message?.asString ?: PAPApplication.instance.getString(StringRes.genericError)))
        } catch (ex: UnknownHostException) {
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.noConnection)))
        } catch (ex: Exception) {
            emit(Resource.error(null, ex.message ?: PAPApplication.instance.getString(StringRes.genericError)))
        }
    }
}
