package authwall

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the login wall: shown as a modal window over the screen that asked for a login (the guest flow,
 * which closes itself once logged in) or not (the profile tab), and the search or page to come back to.
 */
data class AuthWallArgs(val fromProfil: Boolean, val searchName: String? = null) : NavArgs {

    fun isGuestFlow() = fromProfil

    /**
     * The same value as searchName; null when none was given.
     */
    val redirectUrl get() = searchName

    fun toBundle(): Bundle = Bundle().apply {
        // fromProfil is stored under "modalWindow", and fromBundle reads that key, so both names
        // must change together.
        putBoolean("modalWindow", fromProfil)
        putString("searchName", searchName)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = AuthWallArgs(bundle.getBoolean("modalWindow"), bundle.getString("searchName"))
    }
}
