/*
 * Signs a user in with a Google ID token through the Credential Manager API and passes the parsed
 * token to the caller's callback. The request is built once per instance from the server client ID
 * and reused by every sign-in. signIn runs the credential fetch in a main-thread coroutine, and
 * handleSignIn checks and parses the response. Any failure, including a cancelled prompt, is only
 * logged, so the callback runs only on success.
 */
package app.dialogs

import android.app.Activity
import android.util.Log
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CredentialSignIn(private val activity: Activity, serverClientId: String) {

    private val credentialManager: CredentialManager =
        CredentialManager.create(activity)

    private val credentialRequest = GetCredentialRequest.Builder()
        .addCredentialOption(
            GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId(serverClientId)
                .setAutoSelectEnabled(true)
                .build()

        ).build()

    fun signIn(callback: (GoogleIdTokenCredential) -> Unit) {
        // getCredential is a suspend call that shows UI, so it runs on the main dispatcher; the
        // scope is created per call and is not tied to the activity's lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = credentialManager.getCredential(activity, credentialRequest)
                handleSignIn(callback, result)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun handleSignIn(callback: (GoogleIdTokenCredential) -> Unit, result: GetCredentialResponse) {
        val credential = result.credential
        // Any other credential type is ignored without a log, and the callback never fires.
        if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            try {
                val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                callback(googleIdTokenCredential)
            } catch (e: GoogleIdTokenParsingException) {
                Log.e("handleSignIn", "Received an invalid google id token response", e)
            }
        }
    }
}
