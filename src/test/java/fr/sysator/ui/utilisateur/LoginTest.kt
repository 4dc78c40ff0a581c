/*
 * Runs login, sign-up, activation, password recovery and session refresh from a freshly launched
 * MainActivity, some launched with a link intent. Screens are driven by resource entry names, not
 * ids: named walks the current screen's view tree depth-first and takes the first visible view
 * whose entry name matches, skipping hidden duplicates. waitFor(destination) also requires the
 * primary fragment to be of that destination's class and resumed, so a search never hits the
 * screen being left. The network is switched on before each test and the stored token cleared
 * after, so one test's session never starts the next; Google and Facebook sign-in follow a
 * signedIn property set before the wall opens.
 */
package fr.sysator.ui.utilisateur

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.res.ViewIds
import com.google.android.material.snackbar.Snackbar
import fr.sysator.Backend
import fr.sysator.MainActivity
import fr.sysator.PlayServices
import fr.sysator.base.BaseFragment2
import fr.sysator.widgets.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.credentials.CredentialManager
import app.remote.AccountRepository
import com.facebook.login.LoginManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import fr.sysator.R
import fr.sysator.model.post.PostIdentifiantModel
import kotlinx.coroutines.runBlocking

/** The login wall, sign-up, activation and password recovery, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class LoginTest {
    private val server = Backend.server

    @Before
    fun online() = Backend.network(true)

    /**
     * Runs after each test even when it failed, so every test starts as a guest.
     */
    @After
    fun logout() = SessionStore.setToken("")

    /**
     * A null intent is a plain launch; otherwise the activity starts from that link.
     */
    private fun launch(intent: Intent? = null): MainActivity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    private val MainActivity.nav get() = (supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment).navController

    private val MainActivity.screen: Fragment get() = (supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /**
     * Waits a fixed span of wall-clock time, 500 ms by default, through a condition that turns
     * true once the end time has passed; png uses it so pending work settles before the capture.
     */
    private fun idle(ms: Long = 500) = (System.currentTimeMillis() + ms).let { end -> Backend.waitFor { System.currentTimeMillis() > end } }

    private fun MainActivity.png(name: String) {
        idle()
        Backend.png(this, name)
    }

    /**
     * Yields the view, then each child's subtree in child order; a view that is not a ViewGroup
     * yields only itself.
     */
    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    /**
     * Views without an id are skipped because getResourceEntryName throws for NO_ID; first throws
     * when no visible view has the name.
     */
    private fun View.named(name: String) = all().first { it.id != View.NO_ID && it.visibility == View.VISIBLE && resources.getResourceEntryName(it.id) == name }

    private fun MainActivity.named(name: String) = screen.requireView().named(name)

    private fun MainActivity.type(name: String, text: String) = (named(name) as TextView).setText(text)

    /**
     * A snackbar is not inside the screen's view, so the whole decor view is searched; gives the
     * first TextView's text in the first SnackbarLayout, or null when none is shown.
     */
    private fun MainActivity.snackbar() = window.decorView.all().filterIsInstance<Snackbar.SnackbarLayout>().firstOrNull()?.all()?.filterIsInstance<TextView>()?.first()?.text?.toString()

    private fun MainActivity.waitFor(destination: Int) = Backend.waitFor {
        // The class check covers the moment when the controller already points at the new
        // destination but the old fragment is still primary; the cast expects a fragment
        // destination.
        nav.currentDestination?.id == destination && (nav.currentDestination as FragmentNavigator.Destination).className == screen.javaClass.name && screen.isResumed
    }

    /**
     * A guest on the home screen does what needs an account: the screen opens the login wall over itself, as every
     * screen does through BaseFragment2.loginAuthWall.
     */
    private fun openTheWall(): MainActivity {
        val activity = launch()
        activity.waitFor(ViewIds.home)
        (activity.screen as BaseFragment2<*>).loginAuthWall(true)
        activity.waitFor(ViewIds.authWallFragment)
        return activity
    }

    @Test
    fun logInWithEmailAndPasswordAfterAWrongPassword() {
        val activity = openTheWall()
        activity.type("inputFirst", "bob@example.com")
        activity.type("inputSecond", "mauvais")
        activity.named("buttonSecondary").performClick()
        Backend.waitFor { activity.snackbar() == "Mot de passe incorrect." }
        activity.png("login-error")
        // The refused attempt left no token.
        assertEquals("", SessionStore.getToken())
        // Only the password is retyped; the email typed before stays in its field.
        activity.type("inputSecond", "motdepasse2")
        activity.named("buttonSecondary").performClick()
        activity.waitFor(ViewIds.home)
        assertTrue(SessionStore.getToken().isNotEmpty())
    }

    @Test
    @Config(shadows = [PlayServices::class], instrumentedPackages = [PlayServices.PACKAGE])
    fun logInWithGoogle() {
        // Set before the wall opens, so the first pair button signs in with this address through
        // the PlayServices shadow.
        CredentialManager.signedIn = "carole@example.com"
        val activity = openTheWall()
        activity.png("login-wall")
        activity.named("pairFirstButton").performClick()
        activity.waitFor(ViewIds.home)
        assertTrue(SessionStore.getToken().isNotEmpty())
    }

    @Test
    fun logInWithFacebook() {
        LoginManager.signedIn = "denis@example.com"
        try {
            val activity = openTheWall()
            activity.named("pairSecondButton").performClick()
            activity.waitFor(ViewIds.home)
            assertTrue(SessionStore.getToken().isNotEmpty())
        } finally {
            // Reset in finally so later tests do not sign in through Facebook by accident.
            LoginManager.signedIn = null
        }
    }

    @Test
    fun aGuestClosesTheLoginWall() {
        val activity = openTheWall()
        // Looked up in the whole activity, not only the screen's view.
        activity.findViewById<View>(ViewIds.actionClose)!!.performClick()
        activity.waitFor(ViewIds.home)
        assertEquals("", SessionStore.getToken())
    }

    @Test
    fun signUpInTheApp() {
        val activity = openTheWall()
        activity.named("buttonTertiary").performClick()
        activity.waitFor(ViewIds.destinationRegisterForm)
        activity.type("editEmail", "emma@example.com")
        activity.type("editPassword", "motdepasse5")
        // The checkbox is ticked before submitting.
        activity.named("checkbox").performClick()
        activity.png("signup")
        activity.named("buttonSubmit").performClick()
        activity.waitFor(ViewIds.successDestination)
        assertTrue((activity.named("imageLayoutLabel") as TextView).text.contains("emma@example.com"))
        // The server recorded an activation token, so the account exists but is not yet activated.
        assertTrue(server.activationTokens.containsKey("emma@example.com"))
        activity.png("signup-ok")
    }

    /** An account signed up (not activated) through the app's repository, as the sign-up screen does. */
    private fun signUp(email: String, password: String) = runBlocking {
        // The same sign-up call the screen makes; body()!! fails if the response has no body.
        AccountRepository.INSTANCE.updateOptin("Basic " + PostIdentifiantModel(email, password).generateToken(), false, "")
    }.body()!!

    private fun link(path: String, email: String, token: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sysator.fr/utilisateur/x/$path?email=$email&token=$token"))

    @Test
    fun theActivationLinkActivatesTheAccountAndABadTokenIsRefused() {
        signUp("felix@example.com", "motdepasse6")
        val refused = launch(link("activate", "felix@example.com", "mauvais"))
        // A bad token lands on the login destination with the refusal in a snackbar.
        refused.waitFor(ViewIds.login)
        assertEquals("Ce lien d'activation n'est pas valide ou a déjà été utilisé.", refused.snackbar())
        // getValue throws if the server recorded no token for the address.
        val activity = launch(link("activate", "felix@example.com", server.activationTokens.getValue("felix@example.com")))
        activity.waitFor(ViewIds.activationSuccess)
        activity.png("activated")
        // The action button after activation leads to the wall, where the new account logs in.
        activity.named("actionButton").performClick()
        activity.waitFor(ViewIds.authWallFragment)
        activity.type("inputFirst", "felix@example.com")
        activity.type("inputSecond", "motdepasse6")
        activity.named("buttonSecondary").performClick()
        activity.waitFor(ViewIds.home)
        assertTrue(SessionStore.getToken().isNotEmpty())
    }

    @Test
    fun askForARecoveryEmail() {
        val activity = launch()
        activity.waitFor(ViewIds.home)
        // No screen of the first commit opens the request form: it is a destination of the graph.
        activity.nav.navigate(R.id.recovery_mdp)
        // The form must be showing before its field is typed into.
        activity.waitFor(R.id.recovery_mdp)
        activity.type("inputFormEditText", "alice@example.com")
        activity.png("recovery")
        activity.named("inputFormButton").performClick()
        activity.waitFor(R.id.recovery_mdp_ok)
        assertTrue((activity.named("imageLayoutLabel") as TextView).text.contains("alice@example.com"))
        assertTrue(server.recoveryTokens.containsKey("alice@example.com"))
    }

    @Test
    fun setANewPasswordFromTheRenewLinkThenLogInWithIt() {
        signUp("gaelle@example.com", "motdepasse7")
        // Activation, then the recovery request, both before launch, so the renew link can carry
        // the recovery token the server recorded.
        runBlocking {
            AccountRepository.INSTANCE.activateAccount("gaelle@example.com", server.activationTokens.getValue("gaelle@example.com"))
            AccountRepository.INSTANCE.sendRecoveryEmail("gaelle@example.com")
        }
        val activity = launch(link("renew", "gaelle@example.com", server.recoveryTokens.getValue("gaelle@example.com")))
        activity.waitFor(ViewIds.recovery)
        // The address comes prefilled from the link.
        assertEquals("gaelle@example.com", (activity.named("editText1") as TextView).text.toString())
        activity.type("compactEditText2", "nouveaumdp7")
        activity.png("renew")
        activity.named("compactButton").performClick()
        activity.waitFor(R.id.recovery_success)
        activity.named("actionButton").performClick()
        activity.waitFor(ViewIds.authWallFragment)
        activity.type("inputFirst", "gaelle@example.com")
        activity.type("inputSecond", "nouveaumdp7")
        activity.named("buttonSecondary").performClick()
        activity.waitFor(ViewIds.home)
        assertTrue(SessionStore.getToken().isNotEmpty())
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedUnnoticed() {
        Backend.login("alice@example.com", "motdepasse1")
        val expired = SessionStore.getToken()
        // The stored access token becomes expired on the server while the refresh token stays
        // usable.
        server.expireAccessTokens()
        val activity = launch()
        val bar = activity.findViewById<BottomNavigationView>(ViewIds.bottomNavView)!!
        // The profile badge showing the expected number means authenticated requests went through
        // after the expiry.
        Backend.waitFor { bar.getBadge(ViewIds.profile)?.number == 2 }
        // A new, different token was stored, and the screen stayed on home with no login prompt.
        assertTrue(SessionStore.getToken().isNotEmpty() && SessionStore.getToken() != expired)
        assertEquals(ViewIds.home, activity.nav.currentDestination?.id)
    }

    @Test
    fun aRefusedRefreshLogsOut() {
        Backend.login("alice@example.com", "motdepasse1")
        // Refresh is refused for this account, so the app drops the session and ends on the wall
        // with an empty token.
        server.revokeTokens("alice@example.com")
        val activity = launch()
        activity.waitFor(ViewIds.authWallFragment)
        assertEquals("", SessionStore.getToken())
    }

    @Test
    fun withoutASessionTheProfileTabOpensTheLoginWallInPlace() {
        val activity = launch()
        activity.findViewById<View>(ViewIds.profile)!!.performClick()
        // Without a session the profile tab leads to the login destination, not the wall
        // destination other tests open.
        activity.waitFor(ViewIds.login)
        activity.png("login")
        assertEquals(View.VISIBLE, activity.findViewById<View>(ViewIds.bottomNavView)!!.visibility)
        // The close button is absent here, unlike on the wall opened over a screen.
        assertEquals(null, activity.findViewById<View>(ViewIds.actionClose))
    }
}
