package abus

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.dialogs.Resource
import app.remote.SearchRepository
import app.res.StringRes
import com.google.gson.JsonObject
import fr.sysator.PAPApplication
import fr.sysator.base.BaseViewModel
import fr.sysator.model.post.PostAbusModel
import java.net.UnknownHostException

/** The abuse report of a listing: sends it, and hands on the server's field errors when it refuses it. */
class AbusViewModel : BaseViewModel() {

    /** The refused report's errors, keyed by the field they are about. */
    fun getErrors(): LiveData<JsonObject?> = errorMessage.map { it as JsonObject? }

    fun reset() = clearResult()

    /** Success(true) when the server keeps the report; its refusal goes to the errors and gives success(false). */
    fun postAbus(reference: String, postAbus: PostAbusModel) = liveData<Resource<Boolean>> {
        emit(Resource.loading(null))
        try {
            val response = SearchRepository.INSTANCE.reportAbuse(reference, postAbus)
            val reponse = response.body()
            if (response.isSuccessful && reponse != null) {
                // Only a JSON object counts as field errors; a null message or any other JSON form
                // sets the errors to null. The errors are set before the emit, so they are in
                // place when success(false) arrives.
                if (!reponse.success) errorMessage.value = reponse.message?.takeIf { it.isJsonObject }?.asJsonObject
                emit(Resource.success(reponse.success))
            } else {
                // An HTTP failure or an empty body gives the generic error, never success(false),
                // so the field errors stay as they were.
                emit(Resource.error(null, PAPApplication.instance.getString(StringRes.genericError)))
            }
        } catch (ex: UnknownHostException) {
            // No host resolution is reported as a lost connection, ahead of the catch-all below.
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.noConnection)))
        } catch (ex: Exception) {
            // Any other exception shows its own message, or the generic error when it has none.
            emit(Resource.error(null, ex.message ?: PAPApplication.instance.getString(StringRes.genericError)))
        }
    }
}
