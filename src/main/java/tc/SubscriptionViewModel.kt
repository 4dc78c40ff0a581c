package tc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Session changes that the screens follow: subscriptionLive turns true when a user logs in,
 * clearSessionLive when the session is cleared. reset() makes both wait for the next change.
 */
class SubscriptionViewModel : ViewModel() {

    val subscriptionLive = MutableLiveData(false)
    val clearSessionLive = MutableLiveData(false)

    /**
     * Both values use setValue, so reset() must run on the main thread.
     */
    fun reset() {
        subscriptionLive.value = false
        clearSessionLive.value = false
    }
}
