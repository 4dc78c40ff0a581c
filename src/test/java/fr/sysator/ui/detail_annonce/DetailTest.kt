/*
 * Robolectric tests for the listing detail and the screens it opens, checked through the views
 * they show. Each test calls open, which builds a new MainActivity, navigates to a listing with
 * AnnonceDetailArgs and waits until the title shows. Because the activity and the controller are
 * replaced there, no screen state carries over between calls. The helpers read views from screen,
 * which is looked up again on every access, so they always address the fragment currently shown
 * after each navigation. Waits go through Backend.waitFor, and png saves a screenshot of the
 * activity.
 */
package fr.sysator.ui.detail_annonce

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import ads.AdCounter
import annonce.AnnonceDetailArgs
import annonce.detail.AnnonceDetailViewModel
import app.dialogs.ResourceStatus
import app.res.ViewIds
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import fr.sysator.Backend
import fr.sysator.MainActivity
import fr.sysator.R
import fr.sysator.model.post.PostIdentifiantModel
import fr.sysator.ui.detail_annonce.fullscreen_maps.FullScreenMapFragment
import fr.sysator.ui.detail_annonce.fullscreen_slider.FullScreenSliderFragment
import fr.sysator.ui.detail_annonce.visite_virtuelle.VisiteVirtuelleFragment
import fr.sysator.widgets.AuthViewModel
import fr.sysator.widgets.SessionStore
import map.MapModel
import utils.NavigationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The listing detail and its sub-screens, opened as the results open them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class DetailTest {

    /**
     * Set by open; calling a helper before open throws because the property is still
     * uninitialized.
     */
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController

    /**
     * The primary navigation fragment of the nav host is the destination now shown. Computing it
     * on every read lets assertions follow each navigation.
     */
    private val screen: Fragment get() = (activity.supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /**
     * Every helper uses !!, so a missing id fails at once with a NullPointerException rather than
     * a silent false.
     */
    private fun text(id: Int) = screen.requireView().findViewById<TextView>(id)!!.text.toString()

    private fun click(id: Int) = screen.requireView().findViewById<View>(id)!!.performClick()

    private fun click(include: Int, id: Int) = screen.requireView().findViewById<View>(include)!!.findViewById<View>(id)!!.performClick()

    private fun visible(id: Int) = screen.requireView().findViewById<View>(id)!!.visibility == View.VISIBLE

    /** Opens listing [id] from the results' navigation, waits until its title shows. */
    private fun open(id: Int, produit: String, titre: String, destination: Int = ViewIds.annonce_detail_fragment) {
        Backend.server
        Backend.network(true)
        // A fresh activity each time, driven through create, start and resume, so a second open in
        // the same test starts from a clean screen.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = (activity.supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment).navController
        nav.navigate(destination, AnnonceDetailArgs(id, produit, false).toBundle())
        // This also holds for the vacances_detail_fragment and annonces destinations used below,
        // so the fragments shown there are AnnoncePAPFragment instances as well.
        Backend.waitFor { screen is AnnoncePAPFragment && screen.view?.findViewById<TextView>(ViewIds.textOnlyInclude)?.text == titre }
    }

    private fun png(name: String) = Backend.png(activity, name)

    @Test
    fun opensSaleAndRentListings() {
        open(1, "vente", "Appartement 3 pièces")
        png("detail-vente")
        // French number formatting groups thousands with no-break or narrow no-break spaces. Both
        // are turned into plain spaces, so "520 000 €" compares equal.
        assertEquals("520 000 €", text(ViewIds.firstText).replace('\u202f', ' ').replace('\u00a0', ' '))
        assertTrue(text(ViewIds.singleTextInclude).startsWith("Réf. "))
        assertEquals("Lumineux 3 pièces au 4e étage avec balcon.", text(ViewIds.thirdText))
        assertTrue(text(ViewIds.secondText).contains("3 pièces"))
        // The sale listing's photo pager holds two pages; the same two photos reappear in the
        // full-screen gallery test.
        assertEquals(2, screen.requireView().findViewById<ViewPager>(ViewIds.pageSwitcher)!!.adapter!!.count)
        assertTrue(visible(ViewIds.firstDiagnosticElement) && visible(ViewIds.secondDiagnosticElement))
        // The sale listing shows neither media button, while the rental below shows the second and
        // third ones, which the virtual-visit and video tests tap.
        assertTrue(visible(ViewIds.firstButton) == false && visible(ViewIds.secondButton) == false)
        assertEquals("Oberkampf", text(ViewIds.fourthText))

        // Opened through the annonces destination rather than the default detail destination.
        open(4, "location", "Appartement 2 pièces meublé", ViewIds.annonces)
        png("detail-location")
        assertTrue(text(ViewIds.firstText).endsWith("/ mois"))
        assertTrue(visible(ViewIds.firstDiagnosticElement) && !visible(ViewIds.secondDiagnosticElement))
        assertTrue(visible(ViewIds.secondButton) && visible(ViewIds.thirdButton) && visible(ViewIds.firstLinearLayout))
        assertTrue(text(ViewIds.eighthText).contains("Whatsapp et Skype"))

        // A listing asked while the server is in maintenance (HTTP 500) stops its progress bar: shown, then hidden (within
        // the same task when the answer is there at once).
        Backend.server.maintenance = true
        try {
            // The old screen is kept so that only the progress bar of the newly navigated listing
            // is recorded.
            val before = screen
            nav.navigate(ViewIds.annonces, AnnonceDetailArgs(1, "vente", false).toBundle())
            val states = mutableListOf<Int>() // task by task, so that no state is missed
            val looper = shadowOf(Looper.getMainLooper())
            val end = System.currentTimeMillis() + 20000
            // Stops once GONE is the last distinct state seen. Repeated states are not added, so a
            // normal run records VISIBLE then GONE.
            while (states.lastOrNull() != View.GONE) {
                check(System.currentTimeMillis() < end) { "progress states $states in 20 s" }
                // Runs main-looper tasks one at a time so a short-lived VISIBLE is not skipped. It
                // sleeps 5 ms while idle so the answer can arrive, and check throws
                // IllegalStateException after 20 s.
                if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
                screen.takeIf { it !== before }?.view?.findViewById<View>(ViewIds.progressInclude)?.visibility?.let { if (states.lastOrNull() != it) states += it }
            }
        } finally {
            // Resets even when the loop throws, so later tests get normal answers.
            Backend.server.maintenance = false
        }
    }

    @Test
    fun swipesPhotosFullScreen() {
        open(1, "vente", "Appartement 3 pièces")
        val pager = screen.requireView().findViewById<ViewPager>(ViewIds.pageSwitcher)!!
        // Moves to the second photo without animation; the click on the pager's child then opens
        // the full-screen slider.
        pager.setCurrentItem(1, false)
        pager.getChildAt(pager.childCount - 1).performClick()
        Backend.waitFor { screen is FullScreenSliderFragment && screen.view != null }
        val gallery = screen.requireView().findViewById<ViewPager>(R.id.viewPager)!!
        val tabs = screen.requireView().findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(2, gallery.adapter!!.count)
        gallery.setCurrentItem(0, false)
        // The tab strip follows the pager asynchronously, so its selection is awaited rather than
        // read at once.
        Backend.waitFor { tabs.selectedTabPosition == 0 }
        png("detail-photos")
        // The slider's button leads back to the listing detail.
        click(R.id.pagerButton)
        Backend.waitFor { screen is AnnoncePAPFragment && screen.view != null }
    }

    @Test
    fun showsTheMap() {
        open(3, "vente", "Maison 5 pièces avec jardin")
        // The detail view model is activity-scoped, so this provider returns the one holding the
        // loaded listing. Its marker and caracteristiques must be set.
        val item = ViewModelProvider(activity)[AnnonceDetailViewModel::class.java].getAnnonce()!!
        // The map opens on a tap of the detail's map, which Robolectric never draws: the same navigation as openMap.
        NavigationHelper.navigate(screen, R.id.action_to_map, MapModel(item.marker!!, item.caracteristiques).toBundle())
        Backend.waitFor { screen is FullScreenMapFragment && screen.view != null }
        png("detail-carte")
        // The map screen's title comes from the caracteristiques passed in the MapModel.
        assertEquals(item.caracteristiques, (screen as FullScreenMapFragment).viewModel.title)
        assertTrue(screen.childFragmentManager.findFragmentById(ViewIds.fragmentContainer) is com.google.android.gms.maps.SupportMapFragment)
    }

    @Test
    fun computesTheStayPrice() {
        open(7, "vacances", "Villa avec piscine", ViewIds.vacances_detail_fragment)
        val model = ViewModelProvider(activity)[AnnonceDetailViewModel::class.java]
        var status: ResourceStatus? = null
        // A seven-night range is asked and the observer watches only for the SUCCESS status.
        model.loadTarifs(7, "2027-03-06", "2027-03-13").observe(screen.viewLifecycleOwner) { status = it.status }
        Backend.waitFor { status == ResourceStatus.SUCCESS }
        // The total comes back as "2 400 €" for "7 nuits" once spaces are normalised.
        assertEquals("2 400 €", model.getTarifsLive().value!!.tarif.replace('\u202f', ' ').replace('\u00a0', ' '))
        assertEquals("7 nuits", model.getTarifsLive().value!!.nbNuits)

        status = null
        // A reversed range still ends in SUCCESS. The refusal travels in errorMessage under
        // "erreur_tarifs", and the price is left empty.
        model.loadTarifs(7, "2027-03-13", "2027-03-06").observe(screen.viewLifecycleOwner) { status = it.status }
        // Null when errorMessage is null or lacks the key, and JsonNull when the key is present
        // with a null value. The waits below tell the cases apart with isJsonNull.
        fun erreur() = (model.errorMessage.value as JsonObject?)?.get("erreur_tarifs")
        Backend.waitFor { status == ResourceStatus.SUCCESS && erreur()?.isJsonNull == false }
        assertEquals("La date de départ doit être postérieure à la date d'arrivée.", erreur()!!.asString)
        assertEquals("", model.getTarifsLive().value!!.tarif)

        // A good range again: the answer clears the error (erreur_tarifs null), as the stay summary reads it.
        status = null
        model.loadTarifs(7, "2027-03-06", "2027-03-13").observe(screen.viewLifecycleOwner) { status = it.status }
        // Requires the key to be present and null, not just absent.
        Backend.waitFor { status == ResourceStatus.SUCCESS && erreur()?.isJsonNull == true }
    }

    @Test
    fun opensTheVirtualVisit() {
        open(4, "location", "Appartement 2 pièces meublé")
        click(ViewIds.secondButton)
        Backend.waitFor { screen is VisiteVirtuelleFragment && screen.view != null }
        val web = screen.requireView().findViewById<WebView>(R.id.webView)!!
        // The virtual visit opens in the app's own WebView with JavaScript on, not in an outside
        // browser.
        assertEquals("https://visite.nidora.example/L-2001", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        // The web page's button returns to the listing.
        click(R.id.webPageButton)
        Backend.waitFor { screen is AnnoncePAPFragment && screen.view != null }
    }

    @Test
    fun playsTheVideo() {
        open(4, "location", "Appartement 2 pièces meublé")
        click(ViewIds.thirdButton)
        // Takes the intent recorded by Robolectric; if nothing was started it is null and the next
        // line fails.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.youtube.com/watch?v=Yt4Visite2p", intent.dataString)
    }

    @Test
    fun sharesTheListing() {
        open(1, "vente", "Appartement 3 pièces")
        click(ViewIds.buttonBarInclude, R.id.btn1)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated on newer APIs, hence the suppression.
        @Suppress("DEPRECATION") val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must end with the listing's path, here annonce/V-1001.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.matches(Regex("Regarde cette annonce : .*annonce/V-1001")))
    }

    @Test
    fun callsTheAdvertiser() {
        open(1, "vente", "Appartement 3 pièces")
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:06 12 34 56 78"))
        // Registers a handler for this exact dial intent in Robolectric's package manager, so the
        // dialer intent can be resolved.
        shadowOf(activity.packageManager).addResolveInfoForIntent(dial, ResolveInfo())
        click(ViewIds.twoButtonInclude, R.id.firstButton)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:06 12 34 56 78", intent.dataString)
    }

    @Test
    fun addsTheFavouriteAfterLoginThenRemovesIt() {
        SessionStore.setToken("")
        open(2, "vente", "Studio neuf")
        // Logged out: the favourite waits for the login (the login wall is another screen's).
        runCatching { click(ViewIds.buttonBarInclude, R.id.btn2) }
        // The tap only records a JSON draft holding the listing id, so the favourite can be
        // applied after login.
        assertEquals("{\"id\":2,\"titre\":\"pap\"}", AdCounter.getFavoriDraft())

        // A login as the login wall does it, then back on the listing.
        var logged = false
        // Obtains tokens with a Basic header built from the credentials. On SUCCESS it stores both
        // tokens and passes the account to AdCounter, as the login screen would. The forever
        // observer is never removed.
        AuthViewModel().requestToken("Basic " + PostIdentifiantModel("bob@example.com", "motdepasse2").generateToken(), "password").observeForever {
            if (it.status == ResourceStatus.SUCCESS) {
                SessionStore.setRefreshToken(it.data!!.refreshToken)
                SessionStore.setAccessToken(it.data!!.accessToken)
                AdCounter.track("bob@example.com")
                logged = true
            }
        }
        Backend.waitFor { logged }
        // Navigates again inside the same activity; the detail now sees a session and turns the
        // pending draft into a favourite.
        nav.navigate(ViewIds.annonce_detail_fragment, AnnonceDetailArgs(2, "vente", false).toBundle())
        val model = ViewModelProvider(activity)[AnnonceDetailViewModel::class.java]
        // Both must hold: the draft is consumed and the live favourite flag is true.
        Backend.waitFor { AdCounter.getFavoriDraft().isEmpty() && model.getFavoriLive().value == true }
        png("detail-favori")

        // A second tap, while logged in, removes the favourite.
        click(ViewIds.buttonBarInclude, R.id.btn2)
        Backend.waitFor { model.getFavoriLive().value == false }
        assertFalse(model.getFavori()!!)
        SessionStore.setToken("")
    }
}
