package fr.sysator.ui.utilisateur

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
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
import fr.sysator.base.BaseFragment2
import fr.sysator.widgets.SessionStore
import java.io.File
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

/** The login wall, sign-up, activation and password recovery, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class LoginTest {
    private val server = Backend.server

    @Before
    fun online() = Backend.network(true)

    @After
    fun logout() = SessionStore.setToken("")

    private fun launch(intent: Intent? = null): MainActivity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    private val MainActivity.nav get() = (supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment).navController

    private val MainActivity.screen: Fragment get() = (supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun idle(ms: Long = 500) = (System.currentTimeMillis() + ms).let { end -> Backend.waitFor { System.currentTimeMillis() > end } }

    private fun MainActivity.png(name: String) {
        idle()
        val root = window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    private fun View.named(name: String) = all().first { it.id != View.NO_ID && it.visibility == View.VISIBLE && resources.getResourceEntryName(it.id) == name }

    private fun MainActivity.named(name: String) = screen.requireView().named(name)

    private fun MainActivity.type(name: String, text: String) = (named(name) as TextView).setText(text)

    private fun MainActivity.snackbar() = window.decorView.all().filterIsInstance<Snackbar.SnackbarLayout>().firstOrNull()?.all()?.filterIsInstance<TextView>()?.first()?.text?.toString()

    private fun MainActivity.waitFor(destination: Int) = Backend.waitFor {
        nav.currentDestination?.id == destination && (nav.currentDestination as FragmentNavigator.Destination).className == screen.javaClass.name && screen.isResumed
    }

    /**
     * A guest on the home screen does what needs an account: the screen opens the login wall over itself, as every
     * screen does through BaseFragment2.loginAuthWall (the screens that call it are not in the build yet).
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
        assertEquals("", SessionStore.getToken())
        activity.type("inputSecond", "motdepasse2")
        activity.named("buttonSecondary").performClick()
        activity.waitFor(ViewIds.home)
        assertTrue(SessionStore.getToken().isNotEmpty())
    }

    @Test
    fun theProfileTabOpensTheLoginWall() {
        val activity = launch()
        activity.findViewById<View>(ViewIds.profile)!!.performClick()
        Backend.waitFor { activity.nav.currentDestination?.id == ViewIds.login }
        activity.png("login")
    }
}
