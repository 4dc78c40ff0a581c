/*
 * Fetches a content list for a category from the config repository and puts it into one of two
 * observable lists, press reviews or videos. The list is chosen by comparing the category string
 * with the VideoCategory values. loadNews returns a LiveData that emits loading, then either
 * success with the list or an error with a user-facing text. The two list LiveData are filled as a
 * side effect, so screens may observe either one. Server refusals go to the inherited message
 * LiveData, and clearVideos resets the video list.
 */
package app.alertes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.dialogs.Resource
import app.dialogs.VideoCategory
import app.remote.ConfigRepository
import app.res.StringRes
import fr.sysator.PAPApplication
import fr.sysator.base.BaseViewModel
import fr.sysator.data.model.ContenusItem as Content
import java.net.UnknownHostException

class NewsViewModel : BaseViewModel() {
    private val revueMutable = MutableLiveData<List<Content?>>()
    val revues: LiveData<List<Content?>> = revueMutable
    private val videoMutable = MutableLiveData<List<Content?>>()
    val videos: LiveData<List<Content?>> = videoMutable

    fun loadNews(type: String): LiveData<Resource<Any>> {
        // The liveData builder runs this block only once the returned LiveData is observed, so
        // nothing is fetched before then.
        return liveData {
            emit(Resource.loading(null))
            try {
                val response = ConfigRepository.INSTANCE.fetchConfigValue(type)
                if (response.isSuccessful) {
                    // A null body throws here and is reported by the generic catch below.
                    val contenus = response.body()!!
                    if (contenus.success) {
                        // A type matching neither category updates no list but still emits
                        // success.
                        if (type == VideoCategory.REVUE_DE_PRESSE.value)
                            revueMutable.postValue(contenus.contenus)
                        else if (type == VideoCategory.VIDEO.value)
                            videoMutable.postValue(contenus.contenus)
                        emit(Resource.success(contenus.contenus))
                    } else {
                        message.postValue(contenus.message?.asJsonObject)
                        emit(Resource.success(contenus.contenus))
                    }
                } else {
                    emit(
                        Resource.error(
                            null,
                            PAPApplication.instance.getString(StringRes.errorUnknown)
                        )
                    )
                }
            } catch (e: UnknownHostException) {
                // This catch sits before Exception because UnknownHostException is a subclass of
                // it and would otherwise get the generic text.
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

    fun clearVideos() {
        // Assigning value applies at once but must run on the main thread, and observers then
        // receive null.
        videoMutable.value = null
    }
}
