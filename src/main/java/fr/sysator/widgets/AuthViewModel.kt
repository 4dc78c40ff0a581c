/*
 * A view model for account screens: it confirms an email, sends an opt-in choice, requests a token
 * and logs in with a provider code. Each of these returns a liveData builder that emits loading,
 * then one success or error Resource. When a 2xx reply carries success false, the server message
 * is written into the errorMessage inherited from the base class, and getErrors exposes it to the
 * view. reset clears that message and the provider account, so a new view does not show stale
 * values.
 */
package fr.sysator.widgets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.google.gson.JsonObject
import fr.sysator.data.model.Authentication
import fr.sysator.data.model.Reponse
import app.dialogs.Resource
import app.dialogs.SocialProvider
import app.remote.AccountRepository
import app.res.StringRes
import fr.sysator.PAPApplication
import fr.sysator.base.BaseViewModel
import fr.sysator.model.ProviderAuthModel
import java.net.UnknownHostException

/**
 * All four calls write refusals into the same inherited errorMessage, so the last refused call's
 * text is the one shown.
 */
class AuthViewModel : BaseViewModel() {

    /** The server's message about the last call that it refused, as the general error of the screen. */
    fun getErrors(): LiveData<JsonObject?> = errorMessage.map { message -> (message as String?)?.let { JsonObject().apply { addProperty("general", it) } } }

    /**
     * Each call builds a new mapped LiveData, as getErrors does. A null message maps to null, and
     * a message such as "bad token" maps to {"general": "bad token"}.
     */
    fun getFormErrors() = getErrors()

    /** The account a provider sign-in (Google, Facebook) hands over, for the login wall to log in with. */
    private val providerAuth = MutableLiveData<ProviderAuthModel?>()

    /**
     * Returns the mutable holder itself, so the view can both set a provider account and observe
     * it.
     */
    fun providerAuth(): MutableLiveData<ProviderAuthModel?> = providerAuth

    /** Forgets the last error and provider account, so that a new view does not show them again. */
    fun reset() {
        clearResult()
        providerAuth.value = null
    }

    /**
     * Nothing runs until the returned LiveData has an active observer. After loading, exactly one
     * more value follows: success(true), success(false) after a refusal, or an error with a text.
     */
    fun confirmEmail(email: String, token: String) = liveData<Resource<Boolean>> {
        emit(Resource.loading(null))
        try {
            val response = AccountRepository.INSTANCE.activateAccount(email, token)
            if (response.isSuccessful) {
                // Only a 2xx response is unwrapped; a non-2xx response emits the generic error
                // instead. A 2xx with an empty body throws here and lands in the catch below.
                val reponse = response.body()!!
                if (reponse.success) {
                    emit(Resource.success(true))
                } else {
                    // Set before emitting, so the refusal text is published ahead of the
                    // success(false) result.
                    errorMessage.value = reponse.message?.asString
                    emit(Resource.success(false))
                }
            } else {
                // The body of a non-2xx reply is never read, so any server text in it is dropped
                // and only the generic string is shown.
                emit(Resource.error(null, PAPApplication.instance.getString(StringRes.genericError)))
            }
        } catch (ex: UnknownHostException) {
            // This catch must stay ahead of the general Exception catch. Otherwise an
            // UnknownHostException would be caught there and show its own message instead of the
            // no-connection text.
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.noConnection)))
        } catch (ex: Exception) {
            // Falls back to the generic string only when the exception carries no message.
            emit(Resource.error(null, ex.message
                    ?: PAPApplication.instance.getString(StringRes.genericError)))
        }
    }


    /**
     * A refused 2xx reply still emits success, carrying the refused Authentication. For example,
     * success false with message "x" sets errorMessage to "x" and emits Resource.success, so
     * callers must check the success flag.
     */
    fun authenticate(authorization: String, optin: Boolean, source: String) = liveData<Resource<Authentication>> {
        emit(Resource.loading(null))
        try {
            val response = AccountRepository.INSTANCE.updateOptin(authorization, optin, source)
            if (response.isSuccessful) {
                val authentication = response.body()!!
                if (!authentication.success) {
                    errorMessage.value = authentication.message?.asString
                }
                emit(Resource.success(authentication))
            } else {
                emit(Resource.error(null, PAPApplication.instance.getString(StringRes.genericError)))
            }
        } catch (ex: UnknownHostException) {
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.noConnection)))
        } catch (ex: Exception) {
            emit(Resource.error(null, ex.message
                    ?: PAPApplication.instance.getString(StringRes.genericError)))
        }
    }

    fun requestToken(authorization: String, grantType: String) = liveData<Resource<Authentication>> {
        emit(Resource.loading(null))
        try {
            val response = AccountRepository.INSTANCE.requestToken(authorization, grantType)
            if (response.isSuccessful) {
                val authentication = response.body()!!
                // Both branches emit the same success value; the refused branch only adds the
                // server message to errorMessage.
                if (authentication.success) {
                    emit(Resource.success(authentication))
                } else {
                    errorMessage.value = authentication.message?.asString
                    emit(Resource.success(authentication))
                }
            } else {
                emit(Resource.error(null, PAPApplication.instance.getString(StringRes.genericError)))
            }
        } catch (ex: UnknownHostException) {
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.noConnection)))
        } catch (ex: Exception) {
            emit(Resource.error(null, ex.message
                    ?: PAPApplication.instance.getString(StringRes.genericError)))
        }
    }


    fun loginWithProvider(providerAuth: ProviderAuthModel) = liveData<Resource<Authentication>> {
        emit(Resource.loading(null))
        try {
            // The code goes to revokeToken only when provider equals the Facebook value. Any other
            // provider string, including an unknown one, goes to exchangeAuthorizationCode.
            val response = if (providerAuth.provider == SocialProvider.FACEBOOK.value)
                AccountRepository.INSTANCE.revokeToken(providerAuth.code)
            else
                AccountRepository.INSTANCE.exchangeAuthorizationCode(providerAuth.code)
            if (response.isSuccessful) {
                val authentication = response.body()!!
                if (authentication.success) {
                    emit(Resource.success(authentication))
                } else {
                    errorMessage.value = authentication.message?.asString
                    emit(Resource.success(authentication))
                }
            } else {
                emit(Resource.error(null, PAPApplication.instance.getString(StringRes.genericError)))
            }
        } catch (ex: UnknownHostException) {
            emit(Resource.error(null, PAPApplication.instance.getString(StringRes.noConnection)))
        } catch (ex: Exception) {
            emit(Resource.error(null, ex.message
                    ?: PAPApplication.instance.getString(StringRes.genericError)))
        }
    }
}
