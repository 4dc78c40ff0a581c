package fr.sysator.ui.detail_annonce

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import annonce.AnnonceDetailArgs
import app.binding.FormBinding
import app.res.ViewIds
import fr.sysator.Backend
import fr.sysator.MainActivity
import fr.sysator.ui.detail_annonce.abus.AbusFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Contacting the advertiser and reporting a listing, from the listing detail as the program opens them. */
@RunWith(RobolectricTestRunner::class)
class ContactAbusTest {

    private lateinit var activity: MainActivity

    private val screen: Fragment get() = (activity.supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** Opens listing [id] as the results do, waits until its title shows. */
    private fun open(id: Int, produit: String, titre: String) {
        Backend.server
        Backend.network(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (activity.supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment).navController.navigate(ViewIds.annonce_detail_fragment, AnnonceDetailArgs(id, produit, false).toBundle())
        Backend.waitFor { screen is AnnoncePAPFragment && screen.view?.findViewById<TextView>(ViewIds.textOnlyInclude)?.text == titre }
    }

    @Test
    fun reportAbuseWithReasonAndMessage() {
        open(1, "vente", "Appartement 3 pièces")
        screen.requireView().findViewById<View>(ViewIds.buttonBarInclude)!!.findViewById<View>(ViewIds.btn3)!!.performClick()
        Backend.waitFor { screen is AbusFragment && screen.view != null }
        val form = FormBinding.bind(screen.requireView())
        form.phoneInput.setText("Martin")
        form.addressInput.setText("Claire")
        form.notesInput.setText("claire@example.com")
        form.nameInput.setText("Cette annonce est un doublon.")
        val reports = Backend.server.data.getAsJsonArray("signalements")
        val before = reports.size()
        form.submitButton.performClick()
        Backend.waitFor { form.notesLayout.error != null }
        assertEquals("Merci de choisir le motif du signalement.", form.notesLayout.error.toString())
        assertEquals(before, reports.size())

        form.autoCompleteField.onItemClickListener.onItemClick(null, null, 0, 0)
        form.submitButton.performClick()
        Backend.waitFor { screen !is AbusFragment }
        assertTrue(screen is AnnoncePAPFragment)
        val report = reports.last().asJsonObject
        assertEquals("Cette annonce est un doublon.", report["description"].asString)
        assertEquals("fraude", report["categorie-reclamation"].asString)
        assertEquals("claire@example.com", report["email"].asString)
    }
}
