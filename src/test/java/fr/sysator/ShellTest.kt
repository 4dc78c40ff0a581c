/*
 * Drives MainActivity under Robolectric against Backend.server and covers the first screen, the
 * bottom tabs, the back-to-quit rule, the unread badge, the offline, upgrade and maintenance
 * panels, the notification permission request, deep links and push intents. Each test starts its
 * activity through launch(), which keeps the ActivityController in a field. That lets a test
 * pause, stop and destroy one instance before it starts the next. The network is set to connected
 * before each test, and the server flags a test changes are put back after it.
 */
package fr.sysator

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.dialogs.ApiClient
import app.dialogs.NetworkMonitor
import app.res.ViewIds
import fr.sysator.widgets.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast

/** The app's start and the shell around every screen. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    /**
     * Reading Backend.server starts the server once and sets the api.url system property to it,
     * before any activity is built.
     */
    private val server = Backend.server
    /**
     * Set by each launch(); tests reuse it to recreate or tear down the current activity.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Runs before each test so that every activity starts online; the offline test overrides it
     * itself.
     */
    @Before
    fun online() = Backend.network(true)

    /**
     * Puts minVersion and maintenance back to the values the other tests run with, so a failed
     * assertion in the 406/500 test does not leave later tests facing the upgrade or maintenance
     * answer.
     */
    @After
    fun restore() {
        server.minVersion = "4.0.0"
        server.maintenance = false
    }

    private fun launch(intent: Intent? = null): MainActivity {
        // setup() takes the activity through create, start and resume, so the returned activity is
        // visible and its nav host holds its graph.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return controller.get()
    }

    private fun MainActivity.navController() = (supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment).navController

    private fun MainActivity.destination(): Int? = navController().currentDestination?.id

    /**
     * The !! makes a missing view fail the test instead of reading as hidden.
     */
    private fun MainActivity.isShown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    @Test
    fun opensOnHomeWithTheBottomBarAndTheHomeContent() {
        val activity = launch()
        assertEquals(ViewIds.home, activity.destination())
        assertTrue(activity.isShown(ViewIds.bottomNavView))
        // The card title is filled from a call answered off the main thread, so waitFor runs the
        // looper until the text appears.
        Backend.waitFor { activity.findViewById<android.widget.TextView>(ViewIds.cardTitle)!!.text.isNotEmpty() }
    }

    @Test
    fun tabsSwitchBetweenHomeAndListings() {
        fr.sysator.widgets.DernieresRecherches.add(fr.sysator.model.CriteresRechercheModel(produit = "vente"))
        val activity = launch()
        activity.findViewById<View>(ViewIds.liste)!!.performClick()
        // Navigation after a tab click is awaited rather than asserted at once, both going to the
        // listings and coming back.
        Backend.waitFor { activity.destination() == ViewIds.liste }
        activity.findViewById<View>(ViewIds.home)!!.performClick()
        Backend.waitFor { activity.destination() == ViewIds.home }
    }

    @Test
    fun aSecondBackOnHomeWithinTwoSecondsQuits() {
        val activity = launch()
        // The first back press on home only shows the toast and keeps the activity. The second
        // press, with no time passing in between, finishes it.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(activity.getString(app.res.StringRes.pressBackAgain), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theUnreadBadgeShowsTheCountWhileLoggedIn() {
        // Logs in before the launch so the activity starts with tokens. The finally clears the
        // token, so later tests start logged out even if the badge never reaches 2.
        Backend.login("alice@example.com", "motdepasse1")
        try {
            val activity = launch()
            val nav = activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(ViewIds.bottomNavView)!!
            Backend.waitFor { nav.getBadge(ViewIds.profile)?.number == 2 }
        } finally {
            SessionStore.setToken("")
        }
    }

    @Test
    fun offlineTheNoConnectionPanelReplacesTheScreen() {
        // Overrides the @Before so the activity launches with a disconnected network.
        Backend.network(false)
        val activity = launch()
        Backend.waitFor { activity.isShown(ViewIds.llNoConnection) }
        assertFalse(activity.isShown(ViewIds.navHost))
    }

    @Test
    fun anHttp406ShowsTheUpgradePanelAndA500TheInfoBanner() {
        // A minimum version of 9.0.0 makes the server refuse the app's calls, which brings up the
        // upgrade panel.
        server.minVersion = "9.0.0"
        var activity = launch()
        Backend.waitFor { activity.isShown(ViewIds.clUpgrade) }
        // The connection drops and comes back: the panel still stands in place of the content.
        NetworkMonitor.onLost(ShadowNetwork.newInstance(1))
        Backend.waitFor { activity.isShown(ViewIds.llNoConnection) }
        NetworkMonitor.onAvailable(ShadowNetwork.newInstance(1))
        // Once the network is back, the no-connection panel hides, but the upgrade panel must
        // still cover the screen and the nav host must stay hidden.
        Backend.waitFor { !activity.isShown(ViewIds.llNoConnection) }
        assertTrue(activity.isShown(ViewIds.clUpgrade) && !activity.isShown(ViewIds.navHost))
        activity.findViewById<View>(ViewIds.upgradeButton)!!.performClick()
        // The upgrade button starts a market: URI intent for the app's own package.
        assertEquals("market://details?id=fr.sysator", shadowOf(activity).nextStartedActivity.dataString)
        // Tears down the first activity before the next launch, so only one MainActivity is live
        // at a time.
        controller.pause().stop().destroy()
        server.minVersion = "4.0.0"
        // With maintenance on, the server's failure shows the info banner, whose title is compared
        // below.
        server.maintenance = true
        activity = launch()
        Backend.waitFor { activity.isShown(ViewIds.titleView) }
        assertEquals("Nidora est momentanément perturbé...", activity.findViewById<android.widget.TextView>(ViewIds.titleView)!!.text.toString())
        server.maintenance = false
        controller.pause().stop().destroy()
        // ApiClient is a shared object whose flows outlive each activity. This last launch, with
        // maintenance off, checks that a healthy start replaces the error state left by the
        // maintenance launch.
        launch()
        Backend.waitFor { ApiClient.unauthorizedState.value == false && ApiClient.errorEvents.replayCache.lastOrNull() == "" }
    }

    @Test
    @Config(shadows = [PlayServices::class], instrumentedPackages = [PlayServices.PACKAGE])
    fun onAndroid13TheStartAsksForTheNotificationPermission() {
        val activity = launch()
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
    }

    @Test
    fun deepLinksAndListingPushesOpenTheirScreens() {
        // The last path segment maison-r3 yields listing id 3, and the listings destination opens
        // with that id.
        var activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sysator.fr/annonces/maison-r3")))
        Backend.waitFor { activity.destination() == ViewIds.annonces }
        assertEquals(3, activity.arguments().getInt("id"))
        // Recreated (a rotation), the activity does not follow the link a second time.
        val previous = activity.navController().previousBackStackEntry!!.destination.id
        activity = controller.recreate().get()
        Backend.waitFor { activity.destination() == ViewIds.annonces }
        // Following the link again would push another entry, and the previous entry would then
        // differ from the one noted.
        assertEquals(previous, activity.navController().previousBackStackEntry!!.destination.id)
        controller.pause().stop().destroy()
        // An /annonce/ link opens the single-listing destination, whose produit argument must be
        // vacances.
        activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sysator.fr/annonce/villa-r7")))
        Backend.waitFor { activity.destination() == ViewIds.annonce }
        assertEquals("vacances", activity.arguments().getString("produit"))
        controller.pause().stop().destroy()
        // A renew link carrying email and token query parameters opens the recovery destination.
        activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sysator.fr/utilisateur/x/renew?email=a@b.fr&token=t1")))
        Backend.waitFor { activity.destination() == ViewIds.recovery }
        controller.pause().stop().destroy()
        // A push arrives as a plain ACTION_MAIN intent with id and type extras. Type annonce with
        // id 3 opens the listings destination and sets fromPush.
        activity = launch(Intent(Intent.ACTION_MAIN).putExtra("id", "3").putExtra("type", "annonce"))
        Backend.waitFor { activity.destination() == ViewIds.annonces }
        assertTrue(activity.arguments().getBoolean("fromPush"))
    }

    /**
     * Arguments of the current back stack entry; the !! fails the test if the destination got
     * none.
     */
    private fun MainActivity.arguments() = navController().currentBackStackEntry!!.arguments!!

    @Test
    fun anArticleNotificationOpensItsPage() {
        // An article push with a url extra starts an ACTION_VIEW intent on that url instead of
        // navigating.
        val activity = launch(Intent(Intent.ACTION_MAIN).putExtra("id", "5").putExtra("type", "article").putExtra("url", "https://example.org/article"))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/article", opened.dataString)
    }
}
