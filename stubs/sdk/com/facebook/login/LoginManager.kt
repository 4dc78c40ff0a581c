// Stand-in for the Facebook login SDK (a sign-in service that is not rebuilt here), written from
// the app's calls: logging in with read permissions and logging out. A login returns the account
// the run sets (its token is "facebook:<e-mail>") and is cancelled when none is set.
package com.facebook.login

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback

class LoginResult(val accessToken: AccessToken)

class LoginManager private constructor() {

    /** The Facebook access token of the logged-in account, null when logged out. */
    var accessToken: String? = null

    fun logOut() {
        accessToken = null
    }

    /** Signs the set account in with the asked permissions; the outcome reaches the callback registered on [callbackManager]. */
    fun logInWithReadPermissions(fragment: Fragment, callbackManager: CallbackManager, permissions: Collection<String>) {
        val account = signedIn
        // No Facebook login screen opens here: the set account succeeds, or none cancels, on the
        // main thread.
        if (account != null) accessToken = "facebook:$account"
        Handler(Looper.getMainLooper()).post {
            @Suppress("UNCHECKED_CAST")
            val callback = (callbackManager as CallbackManager.Callbacks).callback as FacebookCallback<LoginResult>? ?: return@post
            if (account == null) callback.onCancel()
            else callback.onSuccess(LoginResult(AccessToken("facebook:$account", permissions.toSet())))
        }
    }

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        (callbackManager as CallbackManager.Callbacks).callback = callback
    }

    companion object {
        private val instance = LoginManager()

        /** The Facebook account (its e-mail) a login returns; set by the run, none by default. */
        @JvmStatic
        var signedIn: String? = null

        @JvmStatic
        fun getInstance() = instance
    }
}
