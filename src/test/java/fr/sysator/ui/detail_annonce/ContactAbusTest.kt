/*
 * Exercises the listing detail's report and contact flows end to end. open() builds MainActivity,
 * navigates to a listing detail with AnnonceDetailArgs and waits for its title. Each test then
 * fills forms through view bindings and reads the outcome from the server's data (signalements,
 * conversations), from field errors or from the snackbar. screen is looked up anew on each read,
 * so it follows the flows as they navigate. The helpers walk the view tree and run the main looper
 * one task at a time wherever a short-lived snackbar must be caught.
 */
package fr.sysator.ui.detail_annonce

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import annonce.AnnonceDetailArgs
import app.binding.FormBinding
import app.res.ViewIds
import fr.sysator.Backend
import fr.sysator.MainActivity
import fr.sysator.model.post.PostContactAnnonceurModel
import fr.sysator.ui.detail_annonce.abus.AbusFragment
import fr.sysator.ui.detail_annonce.contact_annonceur.ContactAnnonceurCoordonneesFragment
import fr.sysator.ui.detail_annonce.contact_annonceur.ContactAnnonceurResumeFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Contacting the advertiser and reporting a listing, from the listing detail as the program opens them. */
@RunWith(RobolectricTestRunner::class)
class ContactAbusTest {

    /**
     * Set by open(), and every helper reads it, so open() must run first in each test.
     */
    private lateinit var activity: MainActivity

    /**
     * Looked up on each access as the nav host's primary navigation fragment, so it is the screen
     * on top after each navigation.
     */
    private val screen: Fragment get() = (activity.supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** Opens listing [id] as the results do, waits until its title shows. */
    private fun open(id: Int, produit: String, titre: String, destination: Int = ViewIds.annonce_detail_fragment) {
        // Reading the property starts the server and sets api.url before the activity is built.
        Backend.server
        Backend.network(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (activity.supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment).navController.navigate(destination, AnnonceDetailArgs(id, produit, false).toBundle())
        // The detail counts as loaded once the screen is the detail fragment and its title include
        // shows the expected title.
        Backend.waitFor { screen is AnnoncePAPFragment && screen.view?.findViewById<TextView>(ViewIds.textOnlyInclude)?.text == titre }
    }

    @Test
    fun reportAbuseWithReasonAndMessage() {
        open(1, "vente", "Appartement 3 pièces")
        // The third button of the detail's button bar opens the report screen.
        screen.requireView().findViewById<View>(ViewIds.buttonBarInclude)!!.findViewById<View>(ViewIds.btn3)!!.performClick()
        Backend.waitFor { screen is AbusFragment && screen.view != null }
        // As this form is filled, phoneInput and addressInput take the two parts of the name,
        // notesInput the e-mail and nameInput the message. The report is read back below by
        // description and email.
        val form = FormBinding.bind(screen.requireView())
        form.phoneInput.setText("Martin")
        form.addressInput.setText("Claire")
        form.notesInput.setText("claire@example.com")
        form.nameInput.setText("Cette annonce est un doublon.")
        // The same JsonArray is read again after each submit, so reports the server adds show up
        // in it.
        val reports = Backend.server.data.getAsJsonArray("signalements")
        val before = reports.size()
        form.submitButton.performClick()
        // Without a reason, the submit puts an error on notesLayout and adds no report, since the
        // size stays at before.
        Backend.waitFor { form.notesLayout.error != null }
        assertEquals("Merci de choisir le motif du signalement.", form.notesLayout.error.toString())
        assertEquals(before, reports.size())

        // The reason list opens on a tap on the field, and the first of its six rows is tapped.
        val t = SystemClock.uptimeMillis()
        // A down and an up event at (10,10) with one timestamp read as a tap, which opens the
        // dropdown.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) form.autoCompleteField.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, 10f, 0))
        Backend.waitFor { form.autoCompleteField.isPopupShowing }
        // The dropdown's list is the AutoCompleteTextView's private mPopup field, read by
        // reflection.
        val list = ReflectionHelpers.getField<ListPopupWindow>(form.autoCompleteField, "mPopup").listView!!
        Backend.waitFor { list.childCount > 0 }
        assertEquals(6, list.adapter.count)
        list.performItemClick(list.getChildAt(0), 0, 0)
        // Tapping row 0 must put that row's label in the field; the saved report then carries
        // fraude as its categorie-reclamation.
        assertEquals((list.getChildAt(0) as TextView).text.toString(), form.autoCompleteField.text.toString())
        form.submitButton.performClick()
        // A successful report closes the form and returns to the detail.
        Backend.waitFor { screen !is AbusFragment }
        assertTrue(screen is AnnoncePAPFragment)
        // The report added last must hold the message, the reason key and the e-mail as entered.
        val report = reports.last().asJsonObject
        assertEquals("Cette annonce est un doublon.", report["description"].asString)
        assertEquals("fraude", report["categorie-reclamation"].asString)
        assertEquals("claire@example.com", report["email"].asString)
    }

    /**
     * Depth-first walk that yields the view itself and then every descendant; a view that is not a
     * group yields only itself.
     */
    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    /** The text of the snackbar once it shows; the looper runs task by task, since the snackbar goes after a few seconds. */
    private fun awaitSnackbar(): String {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 20000
        while (true) {
            // Returns the first TextView under the first SnackbarLayout found anywhere in the
            // window.
            activity.window.decorView.all().filterIsInstance<Snackbar.SnackbarLayout>().firstOrNull()?.let { return it.all().filterIsInstance<TextView>().first().text.toString() }
            check(System.currentTimeMillis() < end) { "no snackbar in 20 s" }
            // When nothing is due, it sleeps so that replies from other threads can post.
            // Otherwise it runs a single task and looks again.
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
    }

    /** The contact button of the detail, then the form as it opens. */
    private fun openForm(): binding.FormBinding {
        // The second button of the two-button include opens the contact details form.
        screen.requireView().findViewById<View>(ViewIds.twoButtonInclude)!!.findViewById<View>(ViewIds.secondButton)!!.performClick()
        // Waits for isResumed as well, so the fields are read only after the fragment has set them
        // up.
        Backend.waitFor { screen is ContactAnnonceurCoordonneesFragment && screen.isResumed }
        return binding.FormBinding.bind(screen.requireView())
    }

    /** The last message of the conversation about listing [id]. */
    private fun lastMessage(id: Int) = Backend.server.data.getAsJsonArray("conversations").map { it.asJsonObject }
        .last { it["annonce"].asInt == id }.getAsJsonArray("messages").last().asJsonObject

    @Test
    fun contactsTheAdvertiserOfASale() {
        open(3, "vente", "Maison 5 pièces avec jardin")
        // Saves contact details under vente before the form opens. The form must show them in the
        // order asserted next: e-mail, last name, first name, phone, then message.
        PostContactAnnonceurModel(-1, "Martin", "Claire", "claire@example.com", "06 01 02 03 04", "Bonjour, est-il toujours disponible ?", "", null, null, null, null).savePrefs("vente")
        val form = openForm()
        assertEquals(listOf("claire@example.com", "Martin", "Claire", "06 01 02 03 04", "Bonjour, est-il toujours disponible ?"),
            listOf(form.editText1, form.editText2, form.editText3, form.editText4, form.editText5).map { it.text.toString() })
        // Only the message changes; sending saves it back under vente, as the last assertion
        // checks.
        form.editText5.setText("Bonjour, je voudrais visiter l'appartement.")
        form.button.performClick()
        assertEquals("Votre message a bien été envoyé.", awaitSnackbar())
        Backend.waitFor { screen is AnnoncePAPFragment }
        // The server's conversation about listing 3 must record the e-mail as sender and the new
        // text.
        assertEquals("claire@example.com", lastMessage(3)["de"].asString)
        assertEquals("Bonjour, je voudrais visiter l'appartement.", lastMessage(3)["texte"].asString)
        assertEquals("Bonjour, je voudrais visiter l'appartement.", PostContactAnnonceurModel.loadPrefs("vente")!!.message)
        // A second contact (an even count, where a review may be asked) goes back to the listing too.
        openForm().button.performClick()
        // The second send reuses the saved details unchanged and must also return to the detail.
        Backend.waitFor { screen is AnnoncePAPFragment }
    }

    @Test
    fun refusesAContactWithoutName() {
        open(4, "location", "Appartement 2 pièces meublé")
        val form = openForm()
        form.editText1.setText("claire@example.com")
        form.editText5.setText("Bonjour, est-il disponible ?")
        // Counts the messages across all conversations, so the assertion can show that nothing was
        // sent.
        val messages = Backend.server.data.getAsJsonArray("conversations").sumOf { it.asJsonObject.getAsJsonArray("messages").size() }
        form.button.performClick()
        // With no name, the second input layout gets the error and the form stays open.
        Backend.waitFor { form.inputLayout2.error != null }
        assertEquals("Merci d'indiquer votre nom.", form.inputLayout2.error.toString())
        assertTrue(screen is ContactAnnonceurCoordonneesFragment)
        assertEquals(messages, Backend.server.data.getAsJsonArray("conversations").sumOf { it.asJsonObject.getAsJsonArray("messages").size() })
    }

    @Test
    fun contactsTheHostOfAHolidayLet() {
        // Holiday listings open on their own detail destination, where the contact button first
        // opens a date range picker.
        open(8, "vacances", "Appartement près des plages", ViewIds.vacances_detail_fragment)
        screen.requireView().findViewById<View>(ViewIds.twoButtonInclude)!!.findViewById<View>(ViewIds.secondButton)!!.performClick()
        // The stay dates, picked in the date range picker: a week from the first day it offers.
        Backend.waitFor { activity.supportFragmentManager.fragments.any { it is MaterialDatePicker<*> && it.dialog?.isShowing == true } }
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single().requireDialog()
        // Collects every day cell of the picker's month grids whose item is a Long timestamp, then
        // keeps those after now in time order. days[0] and days[7] are then seven entries apart,
        // which gives the 7 nights checked below.
        val days = picker.window!!.decorView.all().filterIsInstance<GridView>().flatMap { grid ->
            (0 until grid.count).mapNotNull { position -> (grid.adapter.getItem(position) as? Long)?.let { Triple(it, grid, position) } }
        }.filter { it.first > System.currentTimeMillis() }.sortedBy { it.first }.toList()
        for (day in listOf(days[0], days[7])) day.second.performItemClick(null, day.third, 0)
        // The confirm button applies the chosen range and moves on to the resume screen.
        picker.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        Backend.waitFor { screen is ContactAnnonceurResumeFragment && screen.isResumed }
        val resume = binding.MenuBinding.bind(screen.requireView())
        Backend.waitFor { resume.headerRow.thirdText.text.isNotEmpty() }
        // The formatted price may contain a narrow or plain no-break space, so both become plain
        // spaces before the comparison.
        assertEquals("750 €", resume.headerRow.thirdText.text.toString().replace('\u202f', ' ').replace('\u00a0', ' '))
        assertEquals("7 nuits", resume.headerRow.firstText.text.toString())
        // One of the resume rows must give the stay dates, starting with Du.
        assertTrue(resume.menuElements.all().filterIsInstance<TextView>().any { it.text.startsWith("Du ") })
        // The second button of each counter is pressed once; the message checked at the end must
        // then read 2 adults and 1 child.
        resume.plusMinus1.findViewById<View>(ViewIds.secondButton)!!.performClick()
        resume.plusMinus2.findViewById<View>(ViewIds.secondButton)!!.performClick()
        resume.button.performClick()

        // The resume's button leads to the contact details form.
        Backend.waitFor { screen is ContactAnnonceurCoordonneesFragment && screen.isResumed }
        val form = binding.FormBinding.bind(screen.requireView())
        form.editText1.setText("claire@example.com")
        form.editText2.setText("Martin")
        form.editText5.setText("Bonjour, l'appartement est-il libre ?")
        form.button.performClick()
        assertEquals("Votre message a bien été envoyé.", awaitSnackbar())
        // After sending, this flow returns to the resume screen, not to the detail.
        Backend.waitFor { screen is ContactAnnonceurResumeFragment }
        // The stored text is the message, a blank line, then a stay line with both dates and the
        // two counts.
        assertTrue(lastMessage(8)["texte"].asString.matches(Regex("Bonjour, l'appartement est-il libre \\?\n\nSéjour du .* au .* : 2 adultes, 1 enfant\\.")))
    }
}
