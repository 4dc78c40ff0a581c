/*
 * Runs Google sign-in followed by an authorization request for email and profile scopes with
 * offline access, and posts the resulting server auth code to the AuthWallFragment's view model.
 * launchGoogleSignIn records the signed-in id, then either sends the code right away or, when user
 * consent is needed, launches the consent screen through launcher, whose result arrives in
 * handleGoogleResult. Both paths end in sendProviderToken.
 */
package app.dialogs

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.res.StringRes
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import fr.sysator.model.ProviderAuthModel
import fr.sysator.ui.utilisateur.auth_wall.AuthWallFragment

class GoogleLoginHelper(private val fragment: Fragment) {
    private var signInClient: CredentialSignIn? = null
    private var accountId: String = ""

    /**
     * Registered at construction, so the helper must be created before the fragment moves past its
     * created state, as the activity result API requires.
     */
    private val launcher = fragment.registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result -> handleGoogleResult(result) }

    fun launchGoogleSignIn() {
        val scopes =
            listOf(
                Scope(Scopes.EMAIL),
                Scope(Scopes.PROFILE)
            )

        signInClient = CredentialSignIn(
            fragment.requireActivity(),
            fragment.requireActivity().baseContext.getString(StringRes.googleClientId)
        )

        signInClient?.signIn {
            // Kept in a field because the consent path finishes in a separate callback that still
            // needs it.
            accountId = it.id

            val requestAuthorization = AuthorizationRequest.builder()
                .setRequestedScopes(scopes)
                .requestOfflineAccess(fragment.requireActivity().baseContext.getString(StringRes.googleClientId))
                .build()

            Identity.getAuthorizationClient(fragment.requireActivity().baseContext)
                .authorize(requestAuthorization).addOnSuccessListener { authorizationResult ->
                    if (authorizationResult.hasResolution()) {
                        authorizationResult.pendingIntent?.intentSender?.let { intentSender ->
                            launcher.launch(
                                IntentSenderRequest.Builder(intentSender)
                                    .build()
                            )
                        }
                    } else {
                        sendProviderToken(authorizationResult.serverAuthCode.toString())
                    }
                }
        }
    }

    private fun handleGoogleResult(result: ActivityResult) {
        // A cancelled or failed consent screen sends nothing to the view model.
        if (result.resultCode == Activity.RESULT_OK) {
            val authorizationResult: AuthorizationResult = Identity
                .getAuthorizationClient(fragment.requireActivity().baseContext)
                .getAuthorizationResultFromIntent(result.data)
            sendProviderToken(authorizationResult.serverAuthCode.toString())
        }
    }

    /**
     * Only works when the fragment is an AuthWallFragment; any other fragment makes the cast throw
     * ClassCastException.
     */
    private fun sendProviderToken(payload: String) {
        (fragment as AuthWallFragment).authViewModel.providerAuth().postValue(
            ProviderAuthModel(SocialProvider.GOOGLE.value, payload, accountId)
        )
    }
}
