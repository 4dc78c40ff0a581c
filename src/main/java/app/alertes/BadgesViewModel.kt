package app.alertes

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.dialogs.Resource
import app.remote.MessageRepository
import app.res.StringRes
import fr.sysator.PAPApplication
import fr.sysator.base.BaseViewModel
import fr.sysator.data.model.Badges
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.net.UnknownHostException
import kotlin.coroutines.coroutineContext

/**
 * The user's unread messages count (utilisateur/messagerie/badges), shown on the profile tab and
 * the account menu; null until a first load or a screen sets it.
 */
class BadgesViewModel : BaseViewModel() {
    private val nbNonLusState = MutableStateFlow<Int?>(null)
    /**
     * badges and nbNonLus() expose the same flow.
     */
    val badges: StateFlow<Int?> = nbNonLusState
    private var loading: Job? = null

    fun nbNonLus(): StateFlow<Int?> = nbNonLusState

    fun setNbNonLus(count: Int) {
        nbNonLusState.value = count
    }

    fun loadBadges(): LiveData<Resource<Badges>> = liveData {
        // Keeps this block's job for stopLoading. A new load replaces it, so only the latest load
        // can be stopped.
        loading = coroutineContext[Job]
        emit(Resource.loading(null))
        try {
            val response = MessageRepository.INSTANCE.loadConversations()
            val liste = response.body()
            if (response.isSuccessful && liste != null && liste.success) {
                // Only the inbox's unread count goes to the flow.
                nbNonLusState.value = liste.badges.nbNonLusInbox
                emit(Resource.success(liste.badges))
            } else {
                emit(Resource.error(null, liste?.message?.asString ?: PAPApplication.instance.getString(StringRes.genericError)))
            }
        } catch (ex: UnknownHostException) {
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.noConnection)))
        } catch (ex: Exception) {
            emit(Resource.error(null, ex.message ?: PAPApplication.instance.getString(StringRes.genericError)))
        }
    }

    /** Cancels a load still running, so its answer no longer reaches the screen. */
    fun stopLoading() {
        // Does nothing when no load has started.
        loading?.cancel()
    }
}
