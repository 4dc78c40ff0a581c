package menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.sysator.widgets.SessionStore

/** The activity's menu state around the login wall: whether the wall was closed, and whether a user is logged in. */
class MenuViewModel : ViewModel() {

    val dismissed = MutableLiveData(false)

    /**
     * The session is read once, at creation; refresh() updates it after a login.
     */
    val loggedIn = MutableLiveData(SessionStore.getToken().isNotEmpty())

    /** The guest closed the login wall without logging in. */
    fun dismiss() {
        dismissed.value = true
    }

    /** Reads the session again after a login. */
    fun refresh() {
        loggedIn.value = SessionStore.getToken().isNotEmpty()
    }
}
