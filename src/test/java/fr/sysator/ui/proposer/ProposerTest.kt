/*
 * Drives the propose screen and the web page screen through a real MainActivity under Robolectric,
 * with a fixed screen size and native graphics. Each test calls open, which switches Backend's
 * network on, builds the activity, navigates its nav controller and idles the main looper before
 * handing back the new screen's fragment. A click is checked by the intent the shadow activity
 * recorded as started. A web view is checked by what its shadow recorded as loaded. The
 * office-hours test changes the process-wide default time zone and restores it in finally.
 */
package fr.sysator.ui.proposer

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import fr.sysator.Backend
import fr.sysator.MainActivity
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.TemporalAdjusters
import java.util.SimpleTimeZone
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import web.WebModel

/** The propose screen (web forms, press reviews, review widget, contact in office hours) and the web page screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ProposerTest {

    /**
     * Set by open and read by currentDestination and opened, so those helpers only work after open
     * has run in the same test.
     */
    private lateinit var activity: MainActivity

    /** Launches the app and navigates to the destination as the program's code would. */
    private fun open(destination: Int, args: Bundle? = null): Fragment {
        // The value is read and discarded, before the network is switched on and the activity is
        // built.
        Backend.server
        Backend.network(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment
        // The Bundle becomes the destination's arguments; destinations that take none get null.
        navHost.navController.navigate(destination, args)
        // Navigation commits its fragment transaction through the main looper; idling runs it so
        // primaryNavigationFragment below is the new screen with its view created.
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test at once if navigation left no primary fragment.
        return navHost.childFragmentManager.primaryNavigationFragment!!
    }

    private fun currentDestination() =
        (activity.supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment).navController.currentDestination?.id

    /**
     * findViewById gives null when the id is not in this fragment's view; the !! turns that into
     * an immediate failure rather than a later, vaguer one.
     */
    private fun <T : View> Fragment.view(id: Int): T = requireView().findViewById<T>(id)!!

    /**
     * Each call removes one recorded started intent, so exactly one call follows each click; with
     * none recorded the result is null and the .dataString read fails.
     */
    private fun opened(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun threeButtonsOpenTheirWebForms() {
        val fragment = open(ViewIds.nav_proposer)
        fragment.view<View>(ViewIds.firstDetailButton).performClick()
        assertEquals("https://www.homes.example/deposer-une-annonce/vente", opened().dataString)
        fragment.view<View>(ViewIds.secondDetailButton).performClick()
        assertEquals("https://www.homes.example/deposer-une-annonce/location", opened().dataString)
        fragment.view<View>(ViewIds.thirdDetailButton).performClick()
        // The third intent is kept in a variable because both its action and its data are checked.
        val intent = opened()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.holidays.example/deposer-une-annonce", intent.dataString)
    }

    @Test
    fun pressReviewsGridShowsTheStandInsItems() {
        val fragment = open(ViewIds.nav_proposer)
        val grid = fragment.view<RecyclerView>(ViewIds.recyclerView)
        // The cards appear only after their data arrives, so titles are read once exactly two
        // children are laid out.
        Backend.waitFor { grid.childCount == 2 }
        val titles = (0 until 2).map { grid.getChildAt(it).findViewById<TextView>(ViewIds.cardTitle)!!.text.toString() }
        assertEquals(listOf("Le marché entre particuliers en 2026", "Vendre sans agence : mode d'emploi"), titles)
        // Clicking the second card checks that each card opens its own article, not the first
        // one's.
        grid.getChildAt(1).performClick()
        assertEquals("https://presse.example/article-2", opened().dataString)
        Backend.png(activity, "proposer")
    }

    @Test
    fun reviewWidgetLoadsInItsWebView() {
        val webView = open(ViewIds.nav_proposer).view<WebView>(ViewIds.webView)
        // Holds the arguments of the latest loadDataWithBaseURL call, so the widget must be loaded
        // as inline HTML under a base URL, not through loadUrl.
        val page = shadowOf(webView).lastLoadDataWithBaseURL
        assertEquals("https://widget.avis.example/", page.baseUrl)
        assertEquals(true, page.data.startsWith("<html><head>") && page.data.contains("<div class=\"avis-widget\">"))
        // The web view stays invisible until its client reports the page finished.
        assertEquals(View.INVISIBLE, webView.visibility)
        // Robolectric's WebView loads nothing and never fires onPageFinished, so the test calls
        // the client itself.
        shadowOf(webView).webViewClient.onPageFinished(webView, page.baseUrl)
        assertEquals(View.VISIBLE, webView.visibility)
    }

    /** The screen reads the device's local time: the default time zone is set so that it reads the given day and time. */
    @Test
    fun contactButtonShowsOnlyWithinOfficeHours() {
        // Saved so that finally restores it even when an assertion fails and later tests still run
        // in the original zone.
        val zone = TimeZone.getDefault()
        try {
            // Cases sit on both sides of each bound: 17:59 shown and 18:00 hidden make closing
            // exclusive, 08:59 hidden and 09:00 shown make opening inclusive, and Sunday noon is
            // hidden.
            for ((day, time, shown) in listOf(
                Triple(DayOfWeek.FRIDAY, "17:59", true), Triple(DayOfWeek.FRIDAY, "18:00", false),
                Triple(DayOfWeek.MONDAY, "08:59", false), Triple(DayOfWeek.MONDAY, "09:00", true),
                Triple(DayOfWeek.SUNDAY, "12:00", false))) {
                val now = System.currentTimeMillis()
                // Reads now as a UTC wall clock, moves to the next given weekday (strictly after
                // today) and takes hour and minute from the first and last two characters, e.g.
                // "08:59" gives hour 8 and minute 59.
                val local = LocalDateTime.ofEpochSecond(now / 1000, 0, ZoneOffset.UTC).with(TemporalAdjusters.next(day))
                    .withHour(time.take(2).toInt()).withMinute(time.takeLast(2).toInt()).withSecond(0)
                // The offset is the target wall time minus now, so under this zone the local time
                // now reads as the target. Since next is at most seven days ahead, the offset
                // stays below 604,800,000 ms, within Int.
                TimeZone.setDefault(SimpleTimeZone((local.toEpochSecond(ZoneOffset.UTC) * 1000 - now).toInt(), "test"))
                // A fresh activity per case, so the screen reads the zone just set.
                val fab = open(ViewIds.nav_proposer).view<FloatingActionButton>(ViewIds.floatingButton)
                // The message names the failing day and time.
                assertEquals("$day $time", shown, fab.visibility == View.VISIBLE)
                if (shown) {
                    fab.performClick()
                    assertEquals("mailto:contact@homes.example", opened().dataString)
                }
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** AuthWall's sign-up button opens the web page destination with such arguments. */
    @Test
    fun webPageOpensAndClosesOnItsKeywords() {
        val url = "https://www.homes.example/inscription"
        // toBundle turns the address, title and keyword array into the destination's arguments.
        val fragment = open(ViewIds.destinationWebView, WebModel(url, "Inscription", arrayOf("inscription", "confirmation")).toBundle())
        val webView = fragment.view<WebView>(ViewIds.webView)
        // lastLoadedUrl shows the address is loaded with loadUrl.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals("Inscription", activity.supportActionBar?.title)
        val client = shadowOf(webView).webViewClient
        client.onPageFinished(webView, "$url/etape-2")
        // Idling lets any navigation started by onPageFinished run before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ViewIds.destinationWebView, currentDestination())
        client.onPageFinished(webView, "$url/confirmation")
        shadowOf(Looper.getMainLooper()).idle()
        // A finished address ending in "confirmation" closes the screen and lands on home, while
        // the "etape-2" one under the same address kept it open.
        assertEquals(ViewIds.home, currentDestination())
    }
}
