package authwall

import android.os.Bundle

/** Arguments of the login wall: opened from the profile tab, and the search to save once logged in. */
data class AuthWallArgs(val fromProfil: Boolean, val searchName: String? = null) {

    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("fromProfil", fromProfil)
        putString("searchName", searchName)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = AuthWallArgs(bundle.getBoolean("fromProfil"), bundle.getString("searchName"))
    }
}
