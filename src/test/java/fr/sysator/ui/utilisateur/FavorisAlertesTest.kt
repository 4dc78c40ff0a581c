/*
 * Robolectric tests that start MainActivity against the Backend test server, log in as seeded
 * accounts and drive the favourites and alerts screens by navigation, clicks, swipes and raw touch
 * events. Each check compares the UI with what AccountRepository reads back from the same server.
 * The helpers launch the activity, wait until the nav host's first child fragment has the wanted
 * type, and find lists and rows. Network is switched on before every test and the session token is
 * overwritten after it. Tests that seed favourites hand every remaining favourite id back to
 * updateAccountField in a finally block.
 */
package fr.sysator.ui.utilisateur

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.remote.AccountRepository
import app.res.ViewIds
import fr.sysator.Backend
import fr.sysator.MainActivity
import fr.sysator.PlayServices
import fr.sysator.data.model.Criteres
import fr.sysator.model.post.PostAlerteModel
import fr.sysator.ui.liste_annonces.ListeAnnoncesFragment
import fr.sysator.ui.utilisateur.auth_wall.AuthWallFragment
import fr.sysator.ui.utilisateur.mes_alertes.MesAlertesFragment
import fr.sysator.ui.utilisateur.mes_favoris.MesFavorisFragment
import fr.sysator.widgets.SessionStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** My favourites and my alerts: lists, removal, opening, the alert's search, the login wall, empty states. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = [PlayServices::class], instrumentedPackages = [PlayServices.PACKAGE])
class FavorisAlertesTest {
    /**
     * Shared server handle, used to switch maintenance on and off around the swipe that must not
     * delete.
     */
    private val server = Backend.server
    private val repository = AccountRepository.INSTANCE

    @Before
    fun online() = Backend.network(true)

    /**
     * Runs after every test, failing ones included, so no login made by one test carries into the
     * next.
     */
    @After
    fun logout() = SessionStore.setToken("")

    /**
     * setup() drives the activity through its lifecycle to the resumed state before the instance
     * is returned.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private val MainActivity.navHost get() = supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment

    /**
     * reified lets the is-check in waitFor test the real type. Only the first child fragment is
     * examined, so the cast cannot fail once the wait ends.
     */
    private inline fun <reified F : Fragment> MainActivity.shown(): F {
        Backend.waitFor { navHost.childFragmentManager.fragments.firstOrNull() is F }
        return navHost.childFragmentManager.fragments.first() as F
    }

    /** The favourites screen, opened the way the account menu opens it (its destination nav_mes_favoris). */
    private fun favourites(activity: MainActivity = launch()): MesFavorisFragment {
        activity.navHost.navController.navigate(fr.sysator.R.id.nav_mes_favoris)
        return activity.shown()
    }

    private fun alertsTab(activity: MainActivity = launch()): MesAlertesFragment {
        // Clicking the alerts entry goes through the app's own handling rather than direct
        // navigation, which is also the path the login-wall test relies on.
        activity.findViewById<View>(ViewIds.alerts)!!.performClick()
        return activity.shown()
    }

    private fun Fragment.list(id: Int) = requireView().findViewById<RecyclerView>(id)!!

    /**
     * findViewHolderForAdapterPosition is null until the row has been laid out, so callers wait
     * for it before calling this.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Blocking read on the test thread: the listing ids in the annonces of the loadAlerts
     * response, which these tests treat as the user's favourites.
     */
    private fun favoris(): List<Int> = runBlocking { repository.loadAlerts() }.body()!!.annonces.map { it.id }

    private fun alertes() = runBlocking { repository.loadNotificationSettings() }.body()!!.alertes

    /**
     * waitFor serves as a pause of at least 1500 ms of wall time before Backend.png captures the
     * activity.
     */
    private fun screenshot(activity: MainActivity, name: String) {
        val end = System.currentTimeMillis() + 1500
        Backend.waitFor { System.currentTimeMillis() > end }
        Backend.png(activity, name)
    }

    @Test
    fun theFavouritesListShowsTheListingsAddedFromTheResults() {
        Backend.login("bob@example.com", "motdepasse2")
        val activity = launch()
        try {
            // The search for produit "location" is expected to give exactly 3 results.
            activity.navHost.navController.navigate(ViewIds.liste, annonces.ListeAnnoncesArgs(Criteres(produit = "location")).toBundle())
            val results = activity.shown<ListeAnnoncesFragment>()
            val cards = results.list(ViewIds.rv)
            // Both conditions are needed: the count alone does not mean row 0 has a view holder
            // yet.
            Backend.waitFor { cards.adapter!!.itemCount == 3 && cards.findViewHolderForAdapterPosition(0) != null }
            // The rowTwo view of the first card is the favourite toggle. The test then waits until
            // the server lists exactly one favourite.
            cards.row(0).findViewById<View>(ViewIds.rowTwo)!!.performClick()
            Backend.waitFor { favoris().size == 1 }

            val list = favourites(activity).list(ViewIds.listView)
            Backend.waitFor { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
            screenshot(activity, "favoris")
            // The id stored on the server must be the single listing the favourites adapter holds.
            assertEquals(favoris().single(), (list.adapter as app.adapters.AnnoncesRecyclerAdapter).annonces!!.single().id)
        } finally {
            // Runs even when an assertion fails, passing each favourite id still on the server to
            // updateAccountField with "pap".
            favoris().forEach { runBlocking { repository.updateAccountField(it, "pap") } }
        }
    }

    @Test
    fun aFavouriteIsRemovedFromTheList() {
        Backend.login("bob@example.com", "motdepasse2")
        // Seeds listing 2 as bob's favourite before the screen opens.
        runBlocking { repository.createAdAlert(2, "pap") }
        try {
            val list = favourites().list(ViewIds.listView)
            Backend.waitFor { list.findViewHolderForAdapterPosition(0) != null }
            list.row(0).findViewById<View>(ViewIds.rowTwo)!!.performClick()
            val added = list.context.getString(fr.sysator.R.string.addFavori)
            // Once the removal is done, the toggle's content description switches to the addFavori
            // text. Only then is the server checked for an empty list.
            Backend.waitFor { list.row(0).findViewById<View>(ViewIds.rowTwo)!!.contentDescription == added }
            assertTrue(favoris().isEmpty())
        } finally {
            favoris().forEach { runBlocking { repository.updateAccountField(it, "pap") } }
        }
    }

    @Test
    fun aFavouriteOpensItsListing() {
        Backend.login("bob@example.com", "motdepasse2")
        runBlocking { repository.createAdAlert(2, "pap") }
        try {
            val activity = launch()
            val list = favourites(activity).list(ViewIds.listView)
            Backend.waitFor { list.findViewHolderForAdapterPosition(0) != null }
            list.row(0).performClick()
            val entry = activity.navHost.navController.currentBackStackEntry!!
            assertEquals(ViewIds.annonce_detail_fragment, entry.destination.id)
            // The detail destination must receive the seeded listing id, 2.
            assertEquals(2, annonce.AnnonceDetailArgs.fromBundle(entry.arguments!!).id)
        } finally {
            favoris().forEach { runBlocking { repository.updateAccountField(it, "pap") } }
        }
    }

    @Test
    fun theAlertsTabListsTheUsersAlerts() {
        Backend.login("alice@example.com", "motdepasse1")
        val activity = launch()
        val list = alertsTab(activity).list(ViewIds.rvMesAlertes)
        Backend.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        screenshot(activity, "alertes")
        // Compares texts in order. Every row must be bound, because row() throws on a missing view
        // holder.
        assertEquals(alertes().map { it.labelAuto }, (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(android.R.id.text1)!!.text.toString() })
    }

    @Test
    fun swipedAlertsAreDeletedAndTheEmptyStateShows() {
        Backend.login("carole@example.com", "motdepasse3")
        // Two alerts, one for "vente" and one for "location", so the list starts with positions 0
        // and 1.
        listOf("vente", "location").forEach { runBlocking { repository.createAlert(PostAlerteModel("immediat", false, "", Criteres(produit = it))) } }
        val fragment = alertsTab()
        val list = fragment.list(ViewIds.rvMesAlertes)
        Backend.waitFor { list.findViewHolderForAdapterPosition(1) != null }
        // The ItemTouchHelper is expected to be the list's first item decoration.
        val helper = list.getItemDecorationAt(0) as ItemTouchHelper
        // The callback is only reachable through the private mCallback field, read by reflection.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // the second row is swiped once the server has deleted the first alert, before its answer is shown
        callback.onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        val end = System.currentTimeMillis() + 20_000
        // Polls the server every 20 ms for up to 20 s until at most one alert is left. After the
        // timeout the test carries on anyway.
        while (alertes().size > 1 && System.currentTimeMillis() < end) Thread.sleep(20)
        callback.onSwiped(list.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.LEFT)
        // With both swipes handled, the adapter empties and the empty-state text must become
        // visible.
        Backend.waitFor { list.adapter!!.itemCount == 0 }
        assertTrue(alertes().isEmpty())
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(ViewIds.tvAucuneAlerte)!!.visibility)
    }

    @Test
    fun anAlertTheServerDoesNotDeleteSlidesBackIntoItsRow() {
        Backend.login("alice@example.com", "motdepasse1")
        val list = alertsTab().list(ViewIds.rvMesAlertes)
        Backend.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.row(0)
        // Drawing on this canvas runs the ItemTouchHelper decoration, which applies the row's
        // translationX during and after the swipe.
        val canvas = Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888))
        var slid = false
        // Maintenance is on only while the row is swiped and is reset in finally, even if the wait
        // fails.
        server.maintenance = true
        try {
            // a finger slides the row to the left, past half the list's width
            val y = row.top + row.height / 2f
            val down = SystemClock.uptimeMillis()
            // The x positions run from 0.9 to 0.1 of the list width, a leftward travel of 0.8
            // width, at 20 ms steps from 0 to 100 ms. The ACTION_UP follows at 120 ms.
            listOf(0.9f, 0.8f, 0.6f, 0.4f, 0.2f, 0.1f).forEachIndexed { i, x ->
                list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, list.width * x, y, 0))
            }
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, list.width * 0.1f, y, 0))
            // Each pass advances the main looper by 50 ms and redraws. slid records that the
            // captured row moved left at least once, and the wait ends only when row 0 is back at
            // translation 0.
            Backend.waitFor {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                list.draw(canvas)
                slid = slid || row.translationX < 0
                slid && list.row(0).translationX == 0f
            }
        } finally {
            server.maintenance = false
        }
        // The row is kept: the adapter still holds as many alerts as the server reports.
        assertEquals(alertes().size, list.adapter!!.itemCount)
    }

    @Test
    fun aTappedAlertRerunsItsSearch() {
        Backend.login("alice@example.com", "motdepasse1")
        val activity = launch()
        val list = alertsTab(activity).list(ViewIds.rvMesAlertes)
        Backend.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.row(0).performClick()
        val results = activity.shown<ListeAnnoncesFragment>()
        val args = annonces.ListeAnnoncesArgs.fromBundle(results.requireArguments())
        // Tapping an alert opens the results with that alert's criteria and fromAlerte set.
        assertEquals(alertes().first().criteres, args.criteres)
        assertTrue(args.fromAlerte)
        Backend.waitFor { results.list(ViewIds.rv).adapter!!.itemCount > 0 }
        screenshot(activity, "alerte_resultats")
    }

    @Test
    fun loggedOutTheAlertsTabOpensTheLoginWallThenTheUsersAlerts() {
        // No login here. The first tap on alerts shows a screen with a close action, and closing
        // it must lead back home.
        val activity = launch()
        activity.findViewById<View>(ViewIds.alerts)!!.performClick()
        Backend.waitFor { activity.findViewById<View>(ViewIds.actionClose) != null }
        activity.findViewById<View>(ViewIds.actionClose)!!.performClick()
        Backend.waitFor { activity.navHost.navController.currentDestination?.id == ViewIds.home }
        activity.findViewById<View>(ViewIds.alerts)!!.performClick()
        // The second tap reaches AuthWallFragment. The test waits until it is resumed before
        // typing alice's credentials.
        val wall = activity.shown<AuthWallFragment>()
        Backend.waitFor { wall.isResumed }
        wall.requireView().findViewById<TextView>(ViewIds.inputFirst)!!.text = "alice@example.com"
        wall.requireView().findViewById<TextView>(ViewIds.inputSecond)!!.text = "motdepasse1"
        wall.requireView().findViewById<View>(ViewIds.buttonSecondary)!!.performClick()
        val list = activity.shown<MesAlertesFragment>().list(ViewIds.rvMesAlertes)
        // After login via buttonSecondary, the alerts screen must list as many rows as the server
        // holds, and that count must not be zero.
        Backend.waitFor { list.adapter?.itemCount == alertes().size }
        assertTrue(alertes().isNotEmpty())
    }

    @Test
    fun anEmptyFavouritesListShowsItsEmptyState() {
        // bob has no favourites seeded here, so the empty text shows the aucunFavori string and
        // the list is hidden.
        Backend.login("bob@example.com", "motdepasse2")
        val fragment = favourites()
        val empty = fragment.requireView().findViewById<TextView>(ViewIds.emptyText)!!
        Backend.waitFor { empty.visibility == View.VISIBLE }
        screenshot(fragment.requireActivity() as MainActivity, "favoris_vide")
        assertEquals(fragment.getString(fr.sysator.R.string.aucunFavori), empty.text.toString())
        assertFalse(fragment.list(ViewIds.listView).isShown)
    }
}
