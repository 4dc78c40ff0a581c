// Stand-in for the Facebook login SDK (a sign-in service that is not rebuilt here), written from
// the app's calls: logging out at the app's logout.
package com.facebook.login

class LoginManager private constructor() {

    /** The Facebook access token of the logged-in account, null when logged out. */
    var accessToken: String? = null

    fun logOut() {
        accessToken = null
    }

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
