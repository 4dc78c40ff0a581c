package contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import ads.AdCounter
import app.dialogs.Resource
import app.remote.SearchRepository
import app.res.StringRes

import fr.sysator.PAPApplication
import fr.sysator.base.BaseViewModel
import fr.sysator.model.post.PostContactAnnonceurModel

import java.net.UnknownHostException
import java.util.Calendar

class ContactViewModel : BaseViewModel() {

    val messageLiveData = MutableLiveData<String?>()

    fun clearMessage() { messageLiveData.postValue(null) }

    fun saveWeekWindow() {
        // Stores the current time minus seven days, so the saved window start always lies one week
        // in the past.
        AdCounter.saveWindowStart(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -7) }.timeInMillis)
    }

    /**
     * Emits a loading state first, then exactly one success or error result. A response for which
     * isSuccessful is false emits an error result.
     */
    fun contactAdvertiser(id_client: Int, postContact: PostContactAnnonceurModel): LiveData<Resource<Boolean>> = liveData {
        emit(Resource.loading(null))
        try {
            val response = SearchRepository.INSTANCE.contactAdvertiser(id_client, postContact)
            if (response.isSuccessful) {
                val repondse = response.body()
                if (repondse!!.success) {
                    emit(Resource.success(true))
                    // The extra message is posted only when its "deja_contacte" entry is
                    // non-null.
                    repondse.message?.asJsonObject?.get("deja_contacte")?.let { messageLiveData.value = it.asString }
                } else {
                    // A refused contact reports its message through the base view model
                    errorLiveData.value = repondse.message?.asJsonObject
                    emit(Resource.success(false))
                }
            } else {
                emit(Resource.error(null, PAPApplication.instance.getString(StringRes.genericError)))
            }
        } catch (e: UnknownHostException) {
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.networkError)))
        } catch (e: Exception) {
            emit(Resource.error(null, e.message ?: PAPApplication.instance.getString(StringRes.genericError)))
        }
    }
}
