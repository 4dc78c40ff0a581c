package fr.sysator

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import ads.AdCounter
import app.remote.AccountRepository
import backend.BackendServer
import fr.sysator.model.post.PostIdentifiantModel
import fr.sysator.widgets.SessionStore
import java.io.File
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The backend stand-in, started once per sandbox; the app's API host points at it. */
object Backend {
    /**
     * Lazy per class loader: each Robolectric sandbox starts its own server on first use.
     */
    private val started: BackendServer by lazy { BackendServer.start() }

    /** Each Robolectric sandbox (test configuration) has its own: the app's host is pointed again at each use. */
    val server: BackendServer
        get() = started.also { System.setProperty("api.url", it.baseUrl().removeSuffix("/")) }

    /**
     * The device's network: connected (internet, validated) or not. Each Robolectric sandbox (class loader) has its
     * own [server], so the app is pointed at this one's again before the test's first call.
     */
    fun network(connected: Boolean) {
        // baseUrl ends with a slash, which is removed before it is stored.
        System.setProperty("api.url", server.baseUrl().removeSuffix("/"))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Capabilities left empty mean the device is offline.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (connected) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        // Applied to the active network, which the app consults.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Runs the main looper until the condition holds (the app's calls answer on other threads). */
    fun waitFor(seconds: Int = 20, condition: () -> Boolean) {
        // seconds is converted to milliseconds: 20 gives 20000.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $seconds s" }
            // idle() runs the posted main-thread tasks. The sleep lets the request threads
            // progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Logs in as the login wall does: the tokens in the session, the account's e-mail in the preferences. */
    fun login(email: String, password: String) {
        // Read only to start the server and point api.url at it before the request.
        server
        // The !! fails the test at once when the token call returns no body.
        val auth = runBlocking { AccountRepository.INSTANCE.requestToken("Basic " + PostIdentifiantModel(email, password).generateToken(), "password") }.body()!!
        SessionStore.setRefreshToken(auth.refreshToken)
        SessionStore.setAccessToken(auth.accessToken)
        AdCounter.track(email)
    }

    /** Writes what the activity's window shows to target/<name>.png. */
    fun png(activity: Activity, name: String) {
        val root = activity.window.decorView
        // createBitmap throws when the decor view has zero width or height, so the window must be
        // laid out first.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Quality is ignored for PNG, which is lossless.
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
