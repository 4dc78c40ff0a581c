package fr.sysator

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import backend.BackendServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The backend stand-in, started once per sandbox; the app's API host points at it. */
object Backend {
    private val started: BackendServer by lazy { BackendServer.start() }

    /** Each Robolectric sandbox (test configuration) has its own: the app's host is pointed again at each use. */
    val server: BackendServer
        get() = started.also { System.setProperty("api.url", it.baseUrl().removeSuffix("/")) }

    /**
     * The device's network: connected (internet, validated) or not. Each Robolectric sandbox (class loader) has its
     * own [server], so the app is pointed at this one's again before the test's first call.
     */
    fun network(connected: Boolean) {
        System.setProperty("api.url", server.baseUrl().removeSuffix("/"))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (connected) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Runs the main looper until the condition holds (the app's calls answer on other threads). */
    fun waitFor(seconds: Int = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $seconds s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
