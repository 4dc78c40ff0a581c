// Stand-in for androidx.credentials (Google's Credential Manager, a sign-in service that is not
// rebuilt here), written from the app's calls: the Google account picker and clearing the stored
// credential state at logout. The picker returns the account the run sets and is cancelled when
// none is set.
package androidx.credentials

import android.content.Context
import android.os.Bundle
import androidx.credentials.exceptions.GetCredentialCancellationException

class ClearCredentialStateRequest

/** What a sign-in may return: a provider's credential type with its data. */
abstract class CredentialOption(val type: String, val data: Bundle)

open class Credential(val type: String, val data: Bundle)

class CustomCredential(type: String, data: Bundle) : Credential(type, data)

class GetCredentialRequest private constructor(val credentialOptions: List<CredentialOption>) {
    class Builder {
        private val options = mutableListOf<CredentialOption>()

        fun addCredentialOption(option: CredentialOption) = apply { options += option }

        fun build() = GetCredentialRequest(options.toList())
    }
}

class GetCredentialResponse(val credential: Credential)

class CredentialManager private constructor(private val context: Context) {

    /** The picker: the signed-in account as a credential of the first option's type. */
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse {
        // No account picker opens here, unlike the real service: the account the run set returns
        // at once, and none means cancellation.
        val account = signedIn ?: throw GetCredentialCancellationException("No account chosen")
        val option = request.credentialOptions.first()
        return GetCredentialResponse(CustomCredential(option.type, Bundle(option.data).apply { putString("id", account) }))
    }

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
