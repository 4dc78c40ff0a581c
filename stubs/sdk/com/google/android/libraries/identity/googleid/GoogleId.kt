// Stand-in for Google's googleid library (Sign in with Google, a sign-in service that is not rebuilt
// here), written from the app's calls: the Google option of the account picker and its credential.
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.CredentialOption

class GetGoogleIdOption private constructor(data: Bundle) :
    CredentialOption(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data) {

    class Builder {
        private val data = Bundle()

        fun setFilterByAuthorizedAccounts(filter: Boolean) = apply { data.putBoolean("filterByAuthorizedAccounts", filter) }

        fun setServerClientId(serverClientId: String) = apply { data.putString("serverClientId", serverClientId) }

        fun setAutoSelectEnabled(autoSelect: Boolean) = apply { data.putBoolean("autoSelect", autoSelect) }

        fun build() = GetGoogleIdOption(data)
    }
}

/** The Google account the picker returned, known by its e-mail ([id]). */
class GoogleIdTokenCredential private constructor(val id: String) {
    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"

        @JvmStatic
        fun createFrom(data: Bundle) = GoogleIdTokenCredential(data.getString("id") ?: throw GoogleIdTokenParsingException())
    }
}

class GoogleIdTokenParsingException : Exception("No Google account in the credential")
