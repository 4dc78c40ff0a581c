package web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The web page screen's state, shared by the activity's screens: shown, closed by hand, or neither. */
class WebViewModel : ViewModel() {

    val open = MutableLiveData<Boolean?>()

    fun start() {
        open.value = true
    }

    fun close() {
        open.value = false
    }

    fun reset() {
        open.value = null
    }
}
