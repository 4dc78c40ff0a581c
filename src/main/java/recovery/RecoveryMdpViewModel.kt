package recovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.dialogs.Resource
import app.remote.AccountRepository
import app.res.StringRes
import com.google.gson.JsonObject
import fr.sysator.PAPApplication
import fr.sysator.base.BaseViewModel
import fr.sysator.data.model.Reponse
import retrofit2.Response
import java.net.UnknownHostException

/** Password recovery: asking for the e-mail with the link, then setting the new password with the link's token. */
class RecoveryMdpViewModel : BaseViewModel() {

    /** The server's message about the last call that it refused, as the general error of the screen. */
    fun getErrors(): LiveData<JsonObject?> = errorMessage.map { message -> (message as String?)?.let { JsonObject().apply { addProperty("general", it) } } }

    /**
     * The same live data as getErrors, under the name the form uses.
     */
    fun getFormErrors() = getErrors()

    /**
     * Each call returns a new LiveData, which makes the request when it is first observed.
     */
    fun requestRecovery(email: String) = call { AccountRepository.INSTANCE.sendRecoveryEmail(email) }

    fun recover(email: String, token: String, password: String) = call { AccountRepository.INSTANCE.resetPassword(email, token, password) }

    /** Success(true) when the server accepts; its refusal goes to the errors and gives success(false). */
    private fun call(request: suspend () -> Response<Reponse>) = liveData<Resource<Boolean>> {
        // Loading comes first, so the screen can block a second submit while the request runs.
        emit(Resource.loading(null))
        try {
            val response = request()
            val reponse = response.body()
            if (response.isSuccessful && reponse != null) {
                // The refusal's message becomes the general error; a null message clears it.
                if (!reponse.success) errorMessage.value = reponse.message?.asString
                emit(Resource.success(reponse.success))
            } else {
                // An HTTP failure or an empty body gives the generic error, not success(false).
                emit(Resource.error(null, PAPApplication.instance.getString(StringRes.genericError)))
            }
        } catch (ex: UnknownHostException) {
            // A host that cannot be resolved is reported as no connection; this catch must stay
            // ahead of the Exception one.
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.noConnection)))
        } catch (ex: Exception) {
            emit(Resource.error(null, ex.message ?: PAPApplication.instance.getString(StringRes.genericError)))
        }
    }
}
