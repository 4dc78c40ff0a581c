/*
 * Runs a fixed set of sign-out and reset calls when start() is invoked: it clears the credential
 * manager's stored state on a background IO coroutine, then, on the calling thread, logs out the
 * LoginManager and AccountRepository and sets AdCounter's key.
 */
package app.dialogs

import android.app.Application
import ads.AdCounter
import app.remote.AccountRepository
import com.facebook.login.LoginManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager

/**
 * Launches app startup tasks outside the Application class.
 */
class AppStartup(private val application: Application) {

    private val scope = CoroutineScope(Dispatchers.IO)

    private val dataStoreLazy = lazy { CredentialManager.create(application) }

    private val dataStore: CredentialManager get() = dataStoreLazy.value

    private fun initCrashReporting() {
        AdCounter.setKey("")
    }

    private fun initAnalytics() {
        LoginManager.getInstance().logOut()
    }

    private fun initLogging() {
        AccountRepository.INSTANCE.logout()
    }

    /**
     * Runs concurrently with the calls in start(), so it may finish before or after them; any
     * exception from clearing is swallowed.
     */
    private fun launchStartupTask() {
        scope.launch {
            try {
                val initialPrefs: ClearCredentialStateRequest = ClearCredentialStateRequest()
                dataStore.clearCredentialState(initialPrefs)
            } catch (e: Exception) {
            }
        }
    }

    fun start() {
        launchStartupTask()
        initAnalytics()
        initLogging()
        initCrashReporting()
    }
}
