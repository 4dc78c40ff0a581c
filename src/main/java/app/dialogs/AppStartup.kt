package app.dialogs

import android.app.Application
import ads.AdCounter
import app.remote.AccountRepository
import i5.d0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import s0.a_2
import s0.g_2

/**
 * Launches app startup tasks outside the Application class.
 */
class AppStartup(private val application: Application) {

    /**
     * The scope is never cancelled, so launched work lives as long as the process.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private val dataStoreLazy = lazy { g_2.a(application) }

    private val dataStore: g_2 get() = dataStoreLazy.value

    private fun initCrashReporting() {
        AdCounter.setKey("")
    }

    private fun initAnalytics() {
        d0_2.j.c().u()
    }

    private fun initLogging() {
        AccountRepository.logout()
    }

    private fun launchStartupTask() {
        // Failures in this write are swallowed so startup never crashes on it.
        scope.launch {
            try {
                val initialPrefs: a_2 = a_2()
                dataStore.d(initialPrefs)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The startup task is launched asynchronously, so the remaining steps run without waiting for
     * it.
     */
    fun start() {
        launchStartupTask()
        initAnalytics()
        initLogging()
        initCrashReporting()
    }
}
