/*
 * Robolectric tests that drive the search form from app start through the bottom navigation to
 * results and listings. Each test calls openForm, which builds a new MainActivity and keeps its
 * controller so one test can save and restore it. The three product forms are pages of a
 * ViewPager2 that reuse row ids, so view looks in the shown page first. choosePlace and
 * confirmPlaces go through the autocomplete screen. tick and range work the latest AlertDialog
 * found by ShadowDialog. Assertions read row captions and the Criteres parcel passed to the
 * results destination.
 */
package fr.sysator.ui.moteur

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.res.StringRes
import app.res.ViewIds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.ChipGroup
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import fr.sysator.Backend
import fr.sysator.MainActivity
import fr.sysator.data.model.Criteres
import fr.sysator.model.CriteresRechercheModel
import fr.sysator.widgets.DernieresRecherches
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The search form, from the app's start: product, places, criteria, summary, search, last searches. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class SearchTest {

    /**
     * Kept so that lastSearchesAreKeptAndOfferedAgain can save, destroy and rebuild the activity.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    /**
     * Recomputed on every read, so it follows the activity after a rebuild.
     */
    private val nav get() = (activity.supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment).navController

    /** A view of the shown form page first (the pages share row ids), else of the screen. */
    private fun <T : View> view(id: Int): T {
        // Null when no pager is on screen, for example on the autocomplete screen, and the lookup
        // then falls back to the whole activity.
        val pager = activity.findViewById<View>(ViewIds.viewPager) as? ViewPager2
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child. The item at
        // currentItem is the page on show, or null if it is not laid out yet.
        val page = pager?.let { (it.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(it.currentItem) }
        return (page?.findViewById<T>(id) ?: activity.findViewById<T>(id))!!
    }

    private fun caption(row: Int) = view<View>(row).findViewById<TextView>(ViewIds.titleView)!!.text.toString()

    /** Starts the app, waits for the form's lists, and opens the list tab: with no search yet, it opens the form. */
    private fun openForm() {
        Backend.server
        Backend.network(true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        Backend.waitFor { nav.currentDestination?.id == ViewIds.home && !CriteresRechercheModel.mustFill() }
        view<BottomNavigationView>(ViewIds.bottomNavView).selectedItemId = ViewIds.liste
        // The place row being shown is the sign that the form page has been laid out.
        Backend.waitFor { nav.currentDestination?.id == ViewIds.search_fragment && activity.findViewById<View>(ViewIds.menuItem3)?.isShown == true }
    }

    /** Picks a place by typing in the autocomplete opened from a form's place row. */
    private fun choosePlace(query: String, label: String, row: Int = ViewIds.menuItem3) {
        view<View>(row).performClick()
        Backend.waitFor { nav.currentDestination?.id == ViewIds.autocompleteDestination && activity.findViewById<View>(ViewIds.searchInput) != null }
        view<EditText>(ViewIds.searchInput).setText(query)
        val list = view<RecyclerView>(ViewIds.resultsList)
        // Only laid-out rows have a view holder, so the wait lasts until a visible row's text
        // equals the label exactly.
        Backend.waitFor { (0 until (list.adapter?.itemCount ?: 0)).any { list.findViewHolderForAdapterPosition(it)?.itemView.let { v -> (v as? TextView)?.text == label } } }
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView as TextView }.first { it.text == label }.performClick()
        // A chip appears once the place is taken.
        Backend.waitFor { view<ChipGroup>(ViewIds.chipGroup).childCount > 0 }
    }

    /**
     * The row to wait for is a parameter because the holiday form shows a different row id after
     * returning.
     */
    private fun confirmPlaces(row: Int = ViewIds.menuItem3) {
        view<View>(ViewIds.actionButton).performClick()
        Backend.waitFor { nav.currentDestination?.id == ViewIds.search_fragment && activity.findViewById<View>(row)?.isShown == true }
    }

    /** Opens a row's dialog, ticks the given entries and confirms. */
    private fun tick(row: Int, vararg labels: String) {
        view<View>(row).performClick()
        Backend.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        labels.forEach { label ->
            val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == label }
            // Acts like a tap on the row, built from a fresh adapter view, and toggles that entry.
            list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Backend.waitFor { !dialog.isShowing }
    }

    /** Opens a min/max row's dialog, types both bounds and confirms. */
    private fun range(row: Int, min: String, max: String) {
        view<View>(row).performClick()
        Backend.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The min/max dialog reuses the emailInput and codeInput ids for its lower and upper
        // fields.
        dialog.findViewById<EditText>(ViewIds.emailInput)!!.setText(min)
        dialog.findViewById<EditText>(ViewIds.codeInput)!!.setText(max)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Done once the row's caption contains a digit, meaning a bound was shown.
        Backend.waitFor { caption(row).any { it.isDigit() } }
    }

    /**
     * Empty when the results title is not on screen, so waits on it simply stay false.
     */
    private fun resultsTitle() = activity.findViewById<TextView>(ViewIds.btnRetry)?.text?.toString() ?: ""

    private fun shot(name: String) = Backend.png(activity, name)

    @Test
    fun openSearchForm() {
        openForm()
        shot("search-form")
        // A new form shows the "no filter" caption for the place and "all" for the property types.
        assertEquals(activity.getString(StringRes.SEARCH_RESULT_FILTER_NONE), caption(ViewIds.menuItem3))
        assertEquals(activity.getString(StringRes.ALL), caption(ViewIds.menuItem11))
    }

    @Test
    fun pickProduct() {
        openForm()
        // Tab 1 is the rental form; the pager index checked below must match it.
        view<TabLayout>(ViewIds.tabLayout).getTabAt(1)!!.select()
        Backend.waitFor { activity.findViewById<View>(ViewIds.eleventhMenu)?.isShown == true }
        choosePlace("par", "Paris 11e (75011)", ViewIds.thirdMenu)
        confirmPlaces(ViewIds.thirdMenu)
        // back from the autocomplete, the rental form is still the one shown
        assertEquals(1, view<ViewPager2>(ViewIds.viewPager).currentItem)
        assertEquals("Paris 11e (75011)", caption(ViewIds.thirdMenu))
        tick(ViewIds.eleventhMenu, "Meublé")
        view<View>(ViewIds.includedButton).performClick()
        Backend.waitFor { nav.currentDestination?.id == ViewIds.liste }
        @Suppress("DEPRECATION")
        val criteres = nav.currentBackStackEntry!!.arguments!!.getParcelable<Criteres>("criteres")!!
        assertEquals("location", criteres.produit)
        // Ticking "Meublé" is sent as the tag "meuble".
        assertEquals(listOf("meuble"), criteres.tags)
        Backend.waitFor { resultsTitle() == "1 annonce en location" }
    }

    @Test
    fun searchHolidayLetsAndContactTheHost() {
        openForm()
        // Tab 2 is the holiday form, whose first compact row marks it as shown.
        view<TabLayout>(ViewIds.tabLayout).getTabAt(2)!!.select()
        Backend.waitFor { activity.findViewById<View>(ViewIds.compactFirstMenu)?.isShown == true }
        choosePlace("bia", "Biarritz (64200)", ViewIds.thirdMenu)
        confirmPlaces(ViewIds.compactFirstMenu)
        assertEquals(2, view<ViewPager2>(ViewIds.viewPager).currentItem)
        tick(ViewIds.tenthMenu, "Villa")
        shot("holiday-form")
        view<View>(ViewIds.includedButton).performClick()
        Backend.waitFor { nav.currentDestination?.id == ViewIds.liste && resultsTitle() == "1 annonce de vacances" }
        @Suppress("DEPRECATION")
        val criteres = nav.currentBackStackEntry!!.arguments!!.getParcelable<Criteres>("criteres")!!
        // "Biarritz (64200)" arrives as geo id 64122: the id is not the postal code. "Villa"
        // becomes the type "villa".
        assertEquals(listOf("vacances", listOf(64122), listOf("villa")), listOf(criteres.produit, criteres.geo.ids, criteres.typesbien))
        val rv = view<RecyclerView>(ViewIds.rv)
        Backend.waitFor { rv.findViewHolderForAdapterPosition(0) != null }
        shot("holiday-results")
        // a holiday let shows as a rating card, and opens the holiday listing
        val card = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // Only a holiday card carries a rating bar.
        assertTrue(card.findViewById<View>(ViewIds.ratingBar) != null)
        card.performClick()
        Backend.waitFor { nav.currentDestination?.id == ViewIds.vacances_detail_fragment && activity.findViewById<TextView>(ViewIds.textOnlyInclude)?.text == "Villa avec piscine" }
        shot("holiday-listing")
        view<View>(ViewIds.twoButtonInclude).findViewById<View>(ViewIds.secondButton)!!.performClick()
        // The second button of the holiday listing leads to the stay contact screen.
        Backend.waitFor { nav.currentDestination?.id == fr.sysator.R.id.contactAnnonceurSejour }
    }

    @Test
    fun choosePlacesByAutocomplete() {
        openForm()
        choosePlace("par", "Paris 11e (75011)")
        view<EditText>(ViewIds.searchInput).setText("lyon")
        // "lyon" yields exactly two suggestions.
        Backend.waitFor { (view<RecyclerView>(ViewIds.resultsList).adapter?.itemCount ?: 0) == 2 }
        shot("autocomplete")
        // an empty query hides the suggestions
        view<EditText>(ViewIds.searchInput).setText("")
        // The list is hidden at once, while the chip chosen earlier stays.
        assertTrue(view<RecyclerView>(ViewIds.resultsList).visibility != View.VISIBLE)
        assertEquals("Paris 11e (75011)", (view<ChipGroup>(ViewIds.chipGroup).getChildAt(0) as Chip).text)
        confirmPlaces()
        assertEquals("Paris 11e (75011)", caption(ViewIds.menuItem3))
    }

    @Test
    fun setCriteriaAndSeeSummary() {
        openForm()
        // Kept to compare with the caption of a form built again after the changes.
        val blank = caption(ViewIds.menuItem6)
        tick(ViewIds.menuItem11, "Appartement", "Maison")
        // Ticking 2 and 3 gives the caption "2 à 3".
        tick(ViewIds.menuItem5, "2", "3")
        tick(ViewIds.menuItem2, "Ascenseur")
        tick(ViewIds.menuItem6, "Masquer les logement neufs")
        tick(ViewIds.menuItem4, "2")
        val bedrooms = caption(ViewIds.menuItem4)
        tick(ViewIds.menuItem4) // OK on the row shown checked keeps it
        shot("search-criteria")
        assertEquals(bedrooms, caption(ViewIds.menuItem4))
        assertEquals("Appartement, Maison", caption(ViewIds.menuItem11))
        assertEquals("2 à 3", caption(ViewIds.menuItem5))
        assertEquals("Ascenseur", caption(ViewIds.menuItem2))
        assertEquals("Masquer les logements neufs", caption(ViewIds.menuItem6))
        // A new form starts blank, the new-housing box too.
        openForm()
        // openForm builds a new activity, and the row returns to its first caption.
        assertEquals(blank, caption(ViewIds.menuItem6))
    }

    @Test
    fun setRangesWithMinAboveMax() {
        openForm()
        // the surface field takes no more than 99 999 m²
        range(ViewIds.menuItem9, "40", "150000")
        assertEquals("À partir de 40 m²", caption(ViewIds.menuItem9))
        // a minimum above the maximum is taken the other way round
        range(ViewIds.menuItem7, "500000", "200000")
        val prix = caption(ViewIds.menuItem7)
        // "200" must be found and must come before "500", showing the bounds were swapped.
        assertTrue(prix, prix.indexOf("200") in 0 until prix.indexOf("500"))
    }

    @Test
    fun launchSearch() {
        openForm()
        choosePlace("par", "Paris 11e (75011)")
        confirmPlaces()
        tick(ViewIds.menuItem11, "Appartement")
        // This bar on the sale form launches the search.
        view<View>(ViewIds.includedBar).performClick()
        Backend.waitFor { nav.currentDestination?.id == ViewIds.liste }
        @Suppress("DEPRECATION")
        val criteres = nav.currentBackStackEntry!!.arguments!!.getParcelable<Criteres>("criteres")!!
        assertEquals(listOf(75011), criteres.geo.ids)
        assertEquals(listOf("appartement"), criteres.typesbien)
        // the results screen shows the stand-in's answer to these criteria
        Backend.waitFor { resultsTitle().endsWith("en vente") }
    }

    @Test
    fun searchWithoutPlaceIsRefused() {
        openForm()
        view<View>(ViewIds.includedBar).performClick()
        // Without a place, a toast is shown and the form stays the current destination.
        assertEquals(activity.getString(StringRes.missingCriteria), ShadowToast.getTextOfLatestToast())
        assertEquals(ViewIds.search_fragment, nav.currentDestination?.id)
    }

    @Test
    fun lastSearchesAreKeptAndOfferedAgain() {
        openForm()
        choosePlace("par", "Paris 15e (75015)")
        confirmPlaces()
        view<View>(ViewIds.includedBar).performClick()
        Backend.waitFor { nav.currentDestination?.id == ViewIds.liste && resultsTitle().endsWith("en vente") }
        // The search is recorded as the last one with its place ids.
        assertEquals(listOf(75015), DernieresRecherches.last()!!.geo.ids)
        // reselecting the list tab reopens the form with the last search
        view<BottomNavigationView>(ViewIds.bottomNavView).selectedItemId = ViewIds.liste
        Backend.waitFor { nav.currentDestination?.id == ViewIds.search_fragment && activity.findViewById<View>(ViewIds.menuItem3)?.isShown == true }
        assertEquals("Paris 15e (75015)", caption(ViewIds.menuItem3))
        // the app is rebuilt from the state saved before it stopped (Android 7 and 8 save it first): the form keeps
        // that search, and its place row still opens the places
        val state = Bundle()
        // The state is saved between pause and stop, then a new controller is set up from that
        // bundle.
        controller.pause().saveInstanceState(state).stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup(state)
        activity = controller.get()
        Backend.waitFor { activity.findViewById<View>(ViewIds.menuItem3)?.isShown == true }
        assertEquals("Paris 15e (75015)", caption(ViewIds.menuItem3))
        // Checks that the restored form's place row still opens the autocomplete and accepts a
        // choice.
        choosePlace("par", "Paris 11e (75011)")
    }
}
