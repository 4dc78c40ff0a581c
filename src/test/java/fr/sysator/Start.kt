package fr.sysator

import androidx.navigation.fragment.NavHostFragment
import app.res.ViewIds
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): boots the launcher under Robolectric with the backend stand-in
 * running, writes a PNG of the screen to target/screen.png and prints the current destination.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class Start {
    @Test
    fun start() {
        // The server must be running before the app's first request.
        println("Backend stand-in: ${Backend.server.baseUrl()}")
        Backend.network(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The wait condition is only time: the looper runs for three seconds so that screens and
        // calls settle before the shot.
        val end = System.currentTimeMillis() + 3000
        Backend.waitFor { System.currentTimeMillis() > end }
        // The PNG size follows the qualifiers: a 411 dp by 891 dp screen.
        Backend.png(activity, "screen")
        val navHost = activity.supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment
        val destination = navHost.navController.currentDestination
        // getResourceEntryName gives the destination id's name in the nav graph.
        println("Screen: target/screen.png; destination: ${destination?.label} (${destination?.let { activity.resources.getResourceEntryName(it.id) }})")
    }
}
