package oc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The pass avant-première state shared with the pass web page: passLive turns true when that page
 * asks for the pass to be checked again, passGrantedLive when the pass is granted. reload() makes
 * both wait for the next change.
 */
class PassAvantPremiereViewModel : ViewModel() {

    val passLive = MutableLiveData(false)
    val passGrantedLive = MutableLiveData(false)

    /**
     * Observers get false now, so the next true arrives as a fresh change.
     */
    fun reload() {
        passLive.value = false
        passGrantedLive.value = false
    }
}
