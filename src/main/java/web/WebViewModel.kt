package web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the web page screen, shared by the activity's screens: true while a page is shown,
 * false once closed by hand, null after it closed itself on reaching its keywords.
 */
class WebViewModel : ViewModel() {
    val open = MutableLiveData<Boolean?>()

    /**
     * All three use setValue, so they must run on the main thread.
     */
    fun start() { open.value = true }

    fun close() { open.value = false }

    /**
     * null marks a page that closed itself, as distinct from false for one closed by hand.
     */
    fun reset() { open.value = null }
}
