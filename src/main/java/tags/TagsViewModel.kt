/*
 * Holds the tag list in LiveData and wraps the repository calls in liveData builders. Each builder
 * emits loading and then a success or error Resource. loadTags fills _tags from the response,
 * while postTags only reports the outcome of sending edited tags. setTagError and setTagTitle
 * change one matching item in place and then reassign the list so that observers fire. When the
 * server refuses a request, its message is posted to result and success(false) is emitted, which
 * separates a refusal from a transport error.
 */
package tags

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import fr.sysator.PAPApplication
import fr.sysator.base.BaseViewModel
import fr.sysator.data.model.Tags
import fr.sysator.model.post.PostTagsListeModel
import java.net.UnknownHostException
import app.remote.MessageRepository
import app.res.StringRes
import app.dialogs.Resource

class TagsViewModel : BaseViewModel() {


    private val _tags = MutableLiveData<ArrayList<Tags>>()
    val tags: LiveData<ArrayList<Tags>> = _tags

    /**
     * Nullable snapshot of the current list; it is null until a successful load.
     */
    val tagsList: ArrayList<Tags>?
        get() = tags.value

    fun loadTags(): LiveData<Resource<Boolean>> = liveData {
        emit(Resource.loading(null))
        try {

            val response = MessageRepository.INSTANCE.loadUnreadCount()

            // If the HTTP call fails, the internal error text is emitted.
            if (response.isSuccessful) {
                val response = response.body()

                // A null body throws here and falls into the generic catch, which emits the
                // exception message or the internal-error text.
                if(response!!.success) {
                    // Setting the value directly works because the liveData builder runs on the
                    // main dispatcher by default.
                    _tags.value = response.tags
                    emit(Resource.success(true))
                } else {
                    result.postValue(response?.message?.asJsonObject)
                    emit(Resource.success(false))
                }
            } else {
                emit(Resource.error(null, PAPApplication.instance.getString(StringRes.error_internal)))
            }
        }catch (e: UnknownHostException) {
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.error_network)))

        } catch (e: Exception) {
            emit(Resource.error(null, e.message ?: PAPApplication.instance.getString(StringRes.error_internal)))

        }
    }

    fun postTags(postTagsListe: PostTagsListeModel): LiveData<Resource<Boolean>> = liveData {
        emit(Resource.loading(null))
        try {

            val response = MessageRepository.INSTANCE.updateTags(postTagsListe)

            if (response.isSuccessful) {
                val response = response.body()

                if(response!!.success) {
                    emit(Resource.success(true))
                } else {
                    // Same refusal handling as loadTags: the server message goes to the inherited
                    // result, and the call still counts as completed.
                    result.postValue(response?.message?.asJsonObject)
                    emit(Resource.success(false))
                }
            } else {
                emit(Resource.error(null, PAPApplication.instance.getString(StringRes.error_internal)))
            }
        }catch (e: UnknownHostException) {
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.error_network)))

        } catch (e: Exception) {
            emit(Resource.error(null, e.message ?: PAPApplication.instance.getString(StringRes.error_internal)))

        }
    }

    fun setTagError(id: Int, erreur: String) {
        tags.value?.let {
            val t = it.firstOrNull {
                it.id == id
            }
            t?.messageErreur = erreur
        }
        // Reassigning the same list reference still notifies observers, and it happens even when
        // no tag has the given id or the list is null.
        _tags.value = tags.value
    }

    fun setTagTitle(id: Int, titre: String?) {
        tags.value?.let {
            val t = it.firstOrNull {
                it.id == id
            }
            t?.titre = titre
        }
        _tags.value = tags.value
    }
}
