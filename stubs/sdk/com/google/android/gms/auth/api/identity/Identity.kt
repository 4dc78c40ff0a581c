// Stand-in for Google Identity authorization (play-services-auth, a sign-in service that is not
// rebuilt here), written from the app's calls: authorizing the signed-in Google account for the
// server. The consent is taken as given; the server auth code is "google:<e-mail>" for the account
// the run set on the Credential Manager stand-in, and the request fails when none is set.
package com.google.android.gms.auth.api.identity

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.credentials.CredentialManager
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class AuthorizationRequest private constructor(val requestedScopes: List<Scope>, val serverClientId: String?) {
    class Builder {
        private var scopes = listOf<Scope>()
        private var serverClientId: String? = null

        fun setRequestedScopes(scopes: List<Scope>) = apply { this.scopes = scopes }

        fun requestOfflineAccess(serverClientId: String) = apply { this.serverClientId = serverClientId }

        fun build() = AuthorizationRequest(scopes, serverClientId)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class AuthorizationResult(val serverAuthCode: String?) {
    /**
     * Always null here, so hasResolution is always false; a real authorization may first need a
     * consent screen.
     */
    val pendingIntent: PendingIntent? = null

    fun hasResolution() = pendingIntent != null
}

class AuthorizationClient internal constructor() {
    fun authorize(request: AuthorizationRequest): Task<AuthorizationResult> {
        val account = CredentialManager.signedIn ?: return Tasks.forException(IllegalStateException("No Google account"))
        return Tasks.forResult(AuthorizationResult(if (request.serverClientId != null) "google:$account" else null))
    }

    fun getAuthorizationResultFromIntent(intent: Intent?) = AuthorizationResult(CredentialManager.signedIn?.let { "google:$it" })
}

object Identity {
    @JvmStatic
    fun getAuthorizationClient(context: Context) = AuthorizationClient()
}
