package fr.sysator.ui.detail_annonce

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import annonce.AnnonceDetailArgs
import app.res.ViewIds
import fr.sysator.Backend
import fr.sysator.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The listing detail and its sub-screens, opened as the results open them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class DetailTest {

    private lateinit var activity: MainActivity
    private lateinit var nav: NavController

    private val screen: Fragment get() = (activity.supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun text(id: Int) = screen.requireView().findViewById<TextView>(id)!!.text.toString()

    private fun visible(id: Int) = screen.requireView().findViewById<View>(id)!!.visibility == View.VISIBLE

    /** Opens listing [id] from the results' navigation, waits until its title shows. */
    private fun open(id: Int, produit: String, titre: String, destination: Int = ViewIds.annonce_detail_fragment) {
        Backend.server
        Backend.network(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = (activity.supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment).navController
        nav.navigate(destination, AnnonceDetailArgs(id, produit, false).toBundle())
        Backend.waitFor { screen is AnnoncePAPFragment && screen.view?.findViewById<TextView>(ViewIds.textOnlyInclude)?.text == titre }
    }

    private fun png(name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun opensSaleAndRentListings() {
        open(1, "vente", "Appartement 3 pièces")
        png("detail-vente")
        assertEquals("520 000 €", text(ViewIds.firstText).replace('\u202f', ' ').replace('\u00a0', ' '))
        assertTrue(text(ViewIds.singleTextInclude).startsWith("Réf. "))
        assertEquals("Lumineux 3 pièces au 4e étage avec balcon.", text(ViewIds.thirdText))
        assertTrue(text(ViewIds.secondText).contains("3 pièces"))
        assertEquals(2, screen.requireView().findViewById<ViewPager>(ViewIds.pageSwitcher)!!.adapter!!.count)
        assertTrue(visible(ViewIds.firstDiagnosticElement) && visible(ViewIds.secondDiagnosticElement))
        assertTrue(visible(ViewIds.firstButton) == false && visible(ViewIds.secondButton) == false)
        assertEquals("Oberkampf", text(ViewIds.fourthText))

        open(4, "location", "Appartement 2 pièces meublé", ViewIds.vacances_detail_fragment)
        png("detail-location")
        assertTrue(text(ViewIds.firstText).endsWith("/ mois"))
        assertTrue(visible(ViewIds.firstDiagnosticElement) && !visible(ViewIds.secondDiagnosticElement))
        assertTrue(visible(ViewIds.secondButton) && visible(ViewIds.thirdButton) && visible(ViewIds.firstLinearLayout))
        assertTrue(text(ViewIds.eighthText).contains("Whatsapp et Skype"))
    }
}
