/*
 * Sends the password change and reports it through two channels. changePassword's LiveData carries
 * loading, then success(true or false) or a transport error. Refusals are written to errors, which
 * getErrors exposes as a JSON object keyed by field or "general".
 */
package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.dialogs.Resource
import app.remote.AccountRepository
import app.res.StringRes
import com.google.gson.JsonObject
import fr.sysator.PAPApplication
import fr.sysator.base.BaseViewModel
import java.net.UnknownHostException

/** The password change (PUT utilisateur/securite) and the server's errors, per field or "general". */
class ChangementMdpViewModel : BaseViewModel() {

    private val errors = MutableLiveData<JsonObject?>()

    fun getErrors(): LiveData<JsonObject?> = errors

    /** success(true) once the password is changed; a refusal gives success(false) and its errors. */
    fun changePassword(password: String, newPassword: String, confirmation: String) = liveData<Resource<Boolean>> {
        emit(Resource.loading(null))
        try {
            val reponse = AccountRepository.INSTANCE.changePassword(password, newPassword, confirmation).body()
            val message = reponse?.message
            if (reponse?.success != true) {
                // A message that is a JSON object is used as per-field errors as it is. Anything
                // else, including no body, becomes a single "general" entry holding the message
                // text, or the generic error text when none came.
                errors.value = if (message != null && message.isJsonObject) message.asJsonObject
                else JsonObject().apply { addProperty("general", message?.asString ?: PAPApplication.instance.getString(StringRes.genericError)) }
            }
            emit(Resource.success(reponse?.success == true))
        } catch (ex: UnknownHostException) {
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.noConnection)))
        } catch (ex: Exception) {
            emit(Resource.error(null, ex.message ?: PAPApplication.instance.getString(StringRes.genericError)))
        }
    }
}
