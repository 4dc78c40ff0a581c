// Stand-in for androidx.credentials (Google's Credential Manager, a sign-in service that is not
// rebuilt here), written from the app's calls: clearing the stored credential state at logout.
package androidx.credentials

import android.content.Context

class ClearCredentialStateRequest

class CredentialManager private constructor(private val context: Context) {

    /** Forgets the account the user last signed in with. */
    suspend fun clearCredentialState(request: ClearCredentialStateRequest) {
        signedIn = null
    }

    companion object {
        /** The account a sign-in returns; set by the run, none by default. */
        @JvmStatic
        var signedIn: String? = null

        @JvmStatic
        fun create(context: Context) = CredentialManager(context)
    }
}
