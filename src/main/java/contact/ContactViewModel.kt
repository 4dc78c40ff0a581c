package contact

import androidx.lifecycle.d0_2
import androidx.lifecycle.i0_2
import androidx.lifecycle.liveData

import app.ads.AdCounter
import app.dialogs.Resource
import app.remote.SearchRepository
import app.res.StringRes

import fr.sysator.PAPApplication
import fr.sysator.base.BaseViewModel
import fr.sysator.model.post.PostContactAnnonceurModel

import java.net.UnknownHostException
import java.util.Calendar

class ContactViewModel : BaseViewModel() {

    val messageLiveData = i0_2<String?>()

    fun clearMessage() { messageLiveData.l(null) }

    fun saveWeekWindow() {
        // Stores the current time minus seven days, so the saved window start always lies one week
        // in the past.
        AdCounter.saveWindowStart(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -7) }.timeInMillis)
    }

    /**
     * Emits a loading state first, then exactly one success or error result. A response for which
     * d() is false emits nothing further, so observers stay in the loading state.
     */
    fun contactAdvertiser(id_client: Int, postContact: PostContactAnnonceurModel): d0_2<Resource<Boolean?>> = liveData {
        emit(Resource.loading(null))
        try {
            val response = SearchRepository.contactAdvertiser(id_client, postContact)
            if (response.d()) {
                val repondse = response.a()
                if (repondse!!.success) {
                    emit(Resource.success(true))
                    // The extra message is posted only when its r() lookup of "deja_contacte" is
                    // non-null.
                    repondse.message?.f()?.r("deja_contacte")?.let { messageLiveData.n(it.h()) }
                } else {
                    // A refused contact reports its message through the base view model
                    errorLiveData.l(repondse.message?.f())
                    emit(Resource.success(false))
                }
            }
        } catch (e: UnknownHostException) {
            emit(Resource.error(
                data = null,
                message = PAPApplication.Companion.instance().getString(StringRes.networkError)
            ))
        } catch (e: Exception) {
            emit(Resource.error(
                data = null,
                message = e.message ?: PAPApplication.Companion.instance().getString(StringRes.genericError)
            ))
        }
    }
}
