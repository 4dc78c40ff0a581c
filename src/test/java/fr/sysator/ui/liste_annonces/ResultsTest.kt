/*
 * Opens the search results for given criteria inside MainActivity. It checks the list, the empty
 * state, the detail a card opens, a one-time search by reference, the switch between list and map,
 * alerts by e-mail and push, and the messages shown when the server refuses a request. results()
 * navigates the nav host to the listings destination with ListeAnnoncesArgs and waits until that
 * fragment is the nav host's child. Tests then wait on the card count, which fills from server
 * replies. PlayServices is shadowed for the whole class, and each test ends logged out.
 */
package fr.sysator.ui.liste_annonces

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import ads.AdCounter
import annonces.ListeAnnoncesArgs
import app.remote.AccountRepository
import app.res.ViewIds
import com.google.gson.Gson
import fr.sysator.Backend
import fr.sysator.MainActivity
import fr.sysator.R
import fr.sysator.PlayServices
import fr.sysator.data.model.Criteres
import fr.sysator.model.CriteresReferenceModel
import fr.sysator.model.MinMaxModel
import fr.sysator.widgets.SessionStore
import kotlinx.coroutines.runBlocking
import reponses.ModelesReponsesFormFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The results of a search: list, map, search by reference, alert creation. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServices::class], instrumentedPackages = [PlayServices.PACKAGE])
class ResultsTest {
    /**
     * Reading Backend.server here starts it and sets api.url before any activity exists.
     */
    private val server = Backend.server

    @Before
    fun online() = Backend.network(true)

    @After
    fun logout() = SessionStore.setToken("")

    /**
     * Builds a new activity on each call, so a test that calls it twice works only through the
     * pairs returned.
     */
    private fun results(criteres: Criteres?): Pair<MainActivity, ListeAnnoncesFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment
        navHost.navController.navigate(ViewIds.liste, ListeAnnoncesArgs(criteres).toBundle())
        // Waits until the nav host's first child fragment is the results fragment, which is only
        // true after the navigate call has been applied.
        Backend.waitFor { navHost.childFragmentManager.fragments.firstOrNull() is ListeAnnoncesFragment }
        return activity to navHost.childFragmentManager.fragments.first() as ListeAnnoncesFragment
    }

    /**
     * Counts adapter items, not laid-out rows, so it covers every listing the adapter received.
     */
    private fun ListeAnnoncesFragment.cards() = requireView().findViewById<RecyclerView>(ViewIds.rv)!!.adapter!!.itemCount

    /**
     * The retry button's text holds the results summary, e.g. 3 annonces en location.
     */
    private fun ListeAnnoncesFragment.button() = requireView().findViewById<TextView>(ViewIds.btnRetry)!!.text.toString()

    @Test
    fun showsTheListingsFoundAndTheEmptyStateWhenNoneMatch() {
        val (_, found) = results(Criteres(produit = "location"))
        Backend.waitFor { found.cards() == 3 }
        assertEquals("3 annonces en location", found.button())

        // A sale price ceiling of 1000 must match nothing, so the empty text shows the
        // aucune_annonce string.
        val (_, none) = results(Criteres(produit = "vente", prix = MinMaxModel(null, 1000)))
        Backend.waitFor { none.requireView().findViewById<View>(ViewIds.txtEmpty)!!.visibility == View.VISIBLE }
        assertEquals(none.getString(app.res.StringRes.aucune_annonce), none.requireView().findViewById<TextView>(ViewIds.txtEmpty)!!.text.toString())
    }

    @Test
    fun aCardOpensItsListingDetail() {
        val (activity, fragment) = results(Criteres(produit = "location"))
        Backend.waitFor { fragment.cards() == 3 }
        val rv = fragment.requireView().findViewById<RecyclerView>(ViewIds.rv)!!
        // The first listing's id is read from the adapter before the click, to check it against
        // the detail's id argument.
        val id = (rv.adapter as app.adapters.AnnoncesRecyclerAdapter).annonces!![0].id
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val nav = (activity.supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment).navController
        Backend.waitFor { nav.currentDestination?.id == ViewIds.annonce_detail_fragment }
        assertEquals(id, nav.currentBackStackEntry!!.arguments!!.getInt("id"))
    }

    @Test
    fun searchesByReferenceOnce() {
        // A reference search recorded as the last search must narrow the sale results to a single
        // card, and the last search must then read back empty, so it runs only once.
        AdCounter.record(Gson().toJson(CriteresReferenceModel("vente", "V-1002")))
        val (_, fragment) = results(Criteres(produit = "vente"))
        Backend.waitFor { fragment.cards() == 1 }
        assertEquals("", AdCounter.getLastSearch())
    }

    @Test
    fun switchesToTheMapView() {
        val (activity, fragment) = results(Criteres(produit = "vente"))
        Backend.waitFor { fragment.cards() == 3 }
        // Lets pending layout run so that the views have their heights before top() compares them.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val view = fragment.requireView()
        // The layer drawn on top over the whole results area: the list in list mode, the map's container in map mode.
        val frame = view.findViewById<View>(ViewIds.swipe)!!.parent as ViewGroup
        // Scans the children from the last drawn to the first and takes the first shown one that
        // has the frame's full height, which is the topmost full-size layer.
        fun top() = (frame.childCount - 1 downTo 0).map { frame.getChildAt(it) }.first { it.isShown && it.height == frame.height }.id
        assertEquals(ViewIds.swipe, top())
        view.findViewById<View>(ViewIds.action_map)!!.performClick()
        // In map mode, contentRoot is on top, the map fragment's view in fragContainer is shown
        // and the app bar content stays visible.
        Backend.waitFor { top() == ViewIds.contentRoot }
        assertTrue(fragment.childFragmentManager.findFragmentById(ViewIds.fragContainer)!!.requireView().isShown)
        assertEquals(View.VISIBLE, view.findViewById<View>(ViewIds.appbarContent)!!.visibility)
        // A second click on the same action switches back to the list.
        view.findViewById<View>(ViewIds.action_map)!!.performClick()
        Backend.waitFor { top() == ViewIds.swipe }
    }

    @Test
    fun createsAnAlertByEmailAndByPushFromTheResults() {
        Backend.login("bob@example.com", "motdepasse2")
        // Counts the account's alerts through the repository first, so the checks are relative to
        // whatever alerts it already has.
        val before = runBlocking { AccountRepository.INSTANCE.loadNotificationSettings() }.body()!!.alertes.size
        val (activity, fragment) = results(Criteres(produit = "location"))
        Backend.waitFor { fragment.cards() == 3 }
        fun alertes() = runBlocking { AccountRepository.INSTANCE.loadNotificationSettings() }.body()!!.alertes.size
        // The fab opens the choice, and leftDrawer creates the e-mail alert, which raises the
        // server's count by one.
        fragment.requireView().findViewById<View>(ViewIds.fab)!!.performClick()
        fragment.requireView().findViewById<View>(ViewIds.leftDrawer)!!.performClick()
        Backend.waitFor { alertes() == before + 1 }

        fragment.requireView().findViewById<View>(ViewIds.fab)!!.performClick()
        // The push choice first asks for POST_NOTIFICATIONS. Once that is granted, another click
        // on the same choice, without reopening the fab, must bring the count to two more than at
        // the start.
        fragment.requireView().findViewById<View>(ViewIds.rightDrawer)!!.performClick()
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        fragment.requireView().findViewById<View>(ViewIds.rightDrawer)!!.performClick()
        Backend.waitFor { alertes() == before + 2 }
    }

    /** The backend's refusals, each answered as its screen reads it, show their message: unknown listing, empty reply template, alert saved twice. */
    @Test
    fun theBackendsRefusalsShowTheirMessage() {
        // Logs in once for all three refusals checked below.
        Backend.login("bob@example.com", "motdepasse2")
        // A link to an unknown listing, opened while the app runs.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().apply { newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sysator.fr/annonces/studio-paris-r4242"))) }.get()
        fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())
        val looper = shadowOf(Looper.getMainLooper()) // task by task: the snackbar goes after a few seconds
        val end = System.currentTimeMillis() + 20000
        // The message is searched for across the whole window while the looper runs one task at a
        // time, so it is caught before it goes.
        while (activity.window.decorView.all().none { it is TextView && it.text.toString() == "Cette annonce n'existe pas ou n'est plus en ligne." }) {
            check(System.currentTimeMillis() < end) { "no message in 20 s" }
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        val nav = (activity.supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment).navController
        // After the refusal, the app stays on home rather than opening a listing screen.
        assertEquals(ViewIds.home, nav.currentDestination?.id)

        // Opens the reply templates screen directly through the nav graph, with location and
        // annonce as its arguments.
        nav.navigate(R.id.modelesReponses, ModelesReponsesFormFragmentArgs("location", "annonce").toBundle())
        // A lambda, so the current primary fragment's list is looked up again on each wait.
        val templates = { (activity.supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(ViewIds.itemList) }
        Backend.waitFor { templates()?.findViewHolderForAdapterPosition(0) != null }
        val row = templates()!!.findViewHolderForAdapterPosition(0)!!.itemView
        // A single space as the template text; saving it must be refused with the toast checked
        // below.
        row.findViewById<EditText>(ViewIds.valueInput)!!.setText(" ")
        row.findViewById<View>(ViewIds.secondaryAction)!!.performClick()
        Backend.waitFor { ShadowToast.getTextOfLatestToast() == "Le texte du modèle ne peut pas être vide." }

        val (_, fragment) = results(Criteres(produit = "vente"))
        Backend.waitFor { fragment.cards() == 3 }
        // The same e-mail alert is asked for twice; the second request must bring the
        // duplicate-alert toast.
        repeat(2) {
            fragment.requireView().findViewById<View>(ViewIds.fab)!!.performClick()
            fragment.requireView().findViewById<View>(ViewIds.leftDrawer)!!.performClick()
        }
        Backend.waitFor { ShadowToast.getTextOfLatestToast() == "Vous avez déjà une alerte pour cette recherche." }
    }
}
