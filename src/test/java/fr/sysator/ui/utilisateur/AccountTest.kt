/*
 * Exercises the account area of MainActivity under Robolectric against Backend.server, whose
 * recorded activation tokens and repository answers let tests check the server's state as well as
 * the screen. Accounts come either from Backend.login on fixed users or from newAccount, which
 * signs up a unique address through AccountRepository, puts the returned tokens in SessionStore
 * and can activate it with the token the server recorded. openProfile then builds the activity and
 * selects the profile tab, and openSettings and tapRow go further. Each step waits for a bound row
 * or a destination before acting, because lists bind and navigation lands after the click returns.
 * The view helpers search only the nav host's primary fragment, so a bottom sheet is found by its
 * tag instead.
 */
package fr.sysator.ui.utilisateur

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import ads.AdCounter
import app.remote.AccountRepository
import app.remote.MessageRepository
import app.res.ViewIds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import fr.sysator.Backend
import fr.sysator.MainActivity
import fr.sysator.data.model.Authentication
import fr.sysator.model.post.PostIdentifiantModel
import fr.sysator.widgets.SessionStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The account: home, activation panel, sharing, settings, password change, subscriptions, deletion, logout. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AccountTest {
    /**
     * Kept as a field so tests can read the tokens the server recorded for an address.
     */
    private val server = Backend.server
    /**
     * Set by openProfile; destination, navHost and the view helpers read it, so they need
     * openProfile first.
     */
    private lateinit var activity: MainActivity

    /**
     * Runs before each test, so the network is on even for the repository calls made before any
     * activity exists.
     */
    @Before
    fun online() = Backend.network(true)

    /**
     * A Basic header from PostIdentifiantModel.generateToken; used both to sign up and to check
     * which password the server accepts.
     */
    private fun basic(email: String, password: String) = "Basic " + PostIdentifiantModel(email, password).generateToken()

    /**
     * Stores the refresh token, then the access token, and passes the address to AdCounter.track,
     * giving the screens a logged-in session without the login UI.
     */
    private fun session(email: String, auth: Authentication) {
        SessionStore.setRefreshToken(auth.refreshToken)
        SessionStore.setAccessToken(auth.accessToken)
        AdCounter.track(email)
    }

    /** A new account of this test only, signed up as the sign-up screen does (logged in), activated or not. */
    private fun newAccount(activated: Boolean): String {
        // System.nanoTime makes the address unique per call, so no test meets an account another
        // test created or changed on the shared server.
        val email = "compte${System.nanoTime()}@example.com"
        runBlocking {
            // body()!! fails the test when the sign-up response carries no body; its
            // Authentication then becomes the session.
            session(email, AccountRepository.INSTANCE.updateOptin(basic(email, "motdepasse9"), false, "").body()!!)
            // Activates with the token the server recorded for this address; !! fails if none was
            // recorded.
            if (activated) AccountRepository.INSTANCE.activateAccount(email, server.activationTokens[email]!!)
        }
        return email
    }

    /** Launches the app and opens the profile tab. */
    private fun openProfile() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId acts as a tap on the profile tab.
        activity.findViewById<BottomNavigationView>(ViewIds.bottomNavView)!!.selectedItemId = ViewIds.profile
        // The subtitle is filled only once the account data has arrived, so waiting for it as well
        // as the destination keeps later reads from seeing empty text.
        Backend.waitFor { destination() == ViewIds.profile && activity.findViewById<TextView>(ViewIds.detailSubtitle)?.text?.isNotEmpty() == true }
    }

    private fun destination() =
        (activity.supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment).navController.currentDestination?.id

    private fun navHost() = activity.supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment

    /**
     * Returns null instead of failing when the fragment, its view or the id is missing, so it can
     * sit inside wait conditions; view is the failing form for use after a wait.
     */
    private fun <T : View> find(id: Int): T? = navHost().childFragmentManager.primaryNavigationFragment?.view?.findViewById(id)

    private fun <T : View> view(id: Int): T = find(id)!!

    /** Taps the row of a menu list (the account home's or the settings'). */
    private fun tapRow(listId: Int, position: Int) {
        // findViewHolderForAdapterPosition gives null until the row is bound, so the click waits
        // for the list to load.
        Backend.waitFor { find<RecyclerView>(listId)?.findViewHolderForAdapterPosition(position) != null }
        view<RecyclerView>(listId).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Idling commits the navigation or dialog the click started before the next step looks for
        // it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rowText(list: RecyclerView, position: Int, id: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)!!

    private fun openSettings() {
        // Position 6 is "Paramètres", the seventh and last row of the menu listed in the first
        // test.
        tapRow(ViewIds.sectionList, 6)
        Backend.waitFor { destination() == ViewIds.nav_parametres }
    }

    @Test
    fun theAccountHomeShowsTheEmailTheMenuAndTheUnreadBadge() {
        Backend.login("alice@example.com", "motdepasse1")
        // The unread count comes from the server before the screen opens, so the badge is compared
        // with the server's own number.
        val unread = runBlocking { MessageRepository.INSTANCE.loadConversations() }.body()!!.badges.nbNonLusInbox
        openProfile()
        assertEquals("alice@example.com", view<TextView>(ViewIds.detailSubtitle).text.toString())
        assertEquals("A", view<TextView>(ViewIds.detailFooter).text.toString())
        assertEquals(View.GONE, view<View>(ViewIds.buttonBar).visibility)
        val menu = view<RecyclerView>(ViewIds.sectionList)
        // All seven rows must be bound before rowText reads each position.
        Backend.waitFor { menu.childCount == 7 }
        assertEquals(listOf("Mes annonces", "Messagerie", "Mes alertes", "Mes favoris", "Mon dossier locataire", "Mes abonnements", "Paramètres"),
            (0 until 7).map { rowText(menu, it, ViewIds.subtitleView).text.toString() })
        // With zero unread the badge row would stay hidden, and the check below could not tell a
        // working badge from a missing one.
        assertTrue(unread > 0)
        // Only the messages row, position 1, shows the count in its titleView; row 0 stays without
        // one.
        Backend.waitFor { rowText(menu, 1, ViewIds.titleView).let { it.visibility == View.VISIBLE && it.text == unread.toString() } }
        assertEquals(View.GONE, rowText(menu, 0, ViewIds.titleView).visibility)
        Backend.png(activity, "account")
    }

    @Test
    fun aNotActivatedAccountShowsItsPanelAndResendsTheActivationEmail() {
        val email = newAccount(activated = false)
        // The token recorded at sign-up; after the resend button the test waits for the server's
        // record to differ, which shows a new activation email went out.
        val mailed = server.activationTokens[email]
        openProfile()
        assertEquals(View.VISIBLE, view<View>(ViewIds.buttonBar).visibility)
        // A not activated account shows the button bar panel in place of the menu list.
        assertEquals(View.GONE, view<View>(ViewIds.sectionList).visibility)
        assertTrue(view<TextView>(ViewIds.barText).text.contains(email))
        view<View>(ViewIds.firstBarButton).performClick()
        Backend.waitFor { server.activationTokens[email] != mailed }
    }

    @Test
    fun theLeaseItemSharesTheAppWithTheReferralCode() {
        Backend.login("alice@example.com", "motdepasse1")
        openProfile()
        tapRow(ViewIds.sectionList, 4)
        // The share intent arrives wrapped in a chooser, whose EXTRA_INTENT carries the inner
        // intent with the text.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text is the assertion message, so a failure prints what was shared.
        assertTrue(text, text.contains("https://www.annonces.example") && text.contains("alice@example.com"))
    }

    @Test
    fun aPasswordChangeIsRefusedWithAWrongOldPasswordOrMismatchedNewOnes() {
        Backend.login("bob@example.com", "motdepasse2")
        openProfile()
        openSettings()
        tapRow(ViewIds.listHeaderInclude, 0)
        Backend.waitFor { find<View>(ViewIds.formButton)?.isAttachedToWindow == true }
        // Fields are current, new and confirmation, zipped in that order with the three input ids;
        // the first case has a wrong current password, the second mismatched new ones.
        for ((fields, refusal) in listOf(
            listOf("mauvais", "nouveau123", "nouveau123") to "Le mot de passe actuel est incorrect.",
            listOf("motdepasse2", "nouveau123", "nouveau456") to "Les deux nouveaux mots de passe ne sont pas identiques.")) {
            listOf(ViewIds.firstFormEditText, ViewIds.secondFormEditText, ViewIds.thirdFormEditText).zip(fields).forEach { (id, text) -> view<TextInputEditText>(id).setText(text) }
            view<View>(ViewIds.formButton).performClick()
            // The toast text must match exactly.
            Backend.waitFor { ShadowToast.getTextOfLatestToast() == refusal }
        }
        // After both refusals the original password still gets a successful token, so neither
        // attempt changed it on the server.
        assertTrue(runBlocking { AccountRepository.INSTANCE.requestToken(basic("bob@example.com", "motdepasse2"), "password") }.body()!!.success)
    }

    @Test
    fun aPasswordChangeShowsItsConfirmationThenTheAccount() {
        // A fresh activated account, so changing its password leaves the fixed users intact for
        // other tests.
        val email = newAccount(activated = true)
        openProfile()
        openSettings()
        tapRow(ViewIds.listHeaderInclude, 0)
        Backend.waitFor { find<View>(ViewIds.formButton)?.isAttachedToWindow == true }
        listOf(ViewIds.firstFormEditText, ViewIds.secondFormEditText, ViewIds.thirdFormEditText).zip(listOf("motdepasse9", "nouveau123", "nouveau123"))
            .forEach { (id, text) -> view<TextInputEditText>(id).setText(text) }
        view<View>(ViewIds.formButton).performClick()
        // Waits for the confirmation destination and its button together, since the button exists
        // only once that screen's view is up.
        Backend.waitFor { destination() == ViewIds.securityConfirmation && find<View>(ViewIds.actionButton) != null }
        assertEquals("Votre mot de passe a été modifié.", view<TextView>(ViewIds.footerText).text.toString())
        view<View>(ViewIds.actionButton).performClick()
        Backend.waitFor { destination() == ViewIds.profile }
        // The server now accepts the new password.
        assertTrue(runBlocking { AccountRepository.INSTANCE.requestToken(basic(email, "nouveau123"), "password") }.body()!!.success)
    }

    @Test
    fun myListingsOpenTheProposeScreen() {
        Backend.login("alice@example.com", "motdepasse1")
        openProfile()
        tapRow(ViewIds.sectionList, 0)
        // Row 0 opens the listings screen, whose first button leads to the same web form as on the
        // propose screen.
        Backend.waitFor { destination() == ViewIds.nav_mes_annonces && find<View>(ViewIds.firstDetailButton) != null }
        view<View>(ViewIds.firstDetailButton).performClick()
        assertEquals("https://www.homes.example/deposer-une-annonce/vente", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun eMailSubscriptionsToggleOnTheServer() {
        newAccount(activated = true)
        openProfile()
        tapRow(ViewIds.sectionList, 5)
        // The subscriptions list shows three rows; its first child is itself a SwitchCompat.
        Backend.waitFor { destination() == ViewIds.nav_mes_abonnements && find<RecyclerView>(ViewIds.rvList)?.childCount == 3 }
        val newsletter = view<RecyclerView>(ViewIds.rvList).getChildAt(0) as SwitchCompat
        assertEquals("Lettre d'information", newsletter.text.toString())
        // Asks the server on each call and picks the entry with slug "newsletter"; first throws if
        // there is none.
        fun stored() = runBlocking { AccountRepository.INSTANCE.loadPreferences() }.body()!!.abonnements.first { it.slug == "newsletter" }.value
        // Each click must flip the stored value, first to true and then back to false, which
        // expects the new account to start unsubscribed.
        for (wanted in listOf(true, false)) {
            newsletter.performClick()
            Backend.waitFor { stored() == wanted }
        }
    }

    @Test
    fun deletingTheAccountLogsOutAndGoesBackHome() {
        val email = newAccount(activated = true)
        openProfile()
        openSettings()
        tapRow(ViewIds.listHeaderInclude, 1)
        // The deletion sheet is a dialog in the nav host's child manager, not the primary
        // fragment, so it is fetched by tag.
        val sheet = navHost().childFragmentManager.findFragmentByTag("SuppressionCompteBottomSheetDialogFragment") as DialogFragment
        // The sheet's second button confirms the deletion.
        sheet.requireView().findViewById<View>(ViewIds.dualSecondButton)!!.performClick()
        Backend.waitFor { destination() == ViewIds.home && SessionStore.getToken().isEmpty() }
        // The sheet must be dismissed, not left over the home screen.
        assertFalse(sheet.isAdded)
        // The deleted account's credentials no longer get a token.
        assertFalse(runBlocking { AccountRepository.INSTANCE.requestToken(basic(email, "motdepasse9"), "password") }.body()!!.success)
    }

    @Test
    fun logoutFromTheAccountHomeAndFromSettings() {
        newAccount(activated = false)
        openProfile()
        // A not activated account shows the panel, whose second button logs out.
        view<View>(ViewIds.secondBarButton).performClick()
        val started = System.currentTimeMillis()
        Backend.waitFor { destination() == ViewIds.home && SessionStore.getToken().isEmpty() }
        // Prints how long the logout wait took; nothing asserts on it.
        println("logout took ${System.currentTimeMillis() - started} ms")
        Backend.login("alice@example.com", "motdepasse1")
        openProfile()
        openSettings()
        // The settings list's position 2 logs out as well.
        tapRow(ViewIds.listHeaderInclude, 2)
        Backend.waitFor { destination() == ViewIds.home && SessionStore.getToken().isEmpty() }
    }
}
