/*
 * Collects the stay dates for the contact held in the activity-scoped view model. onCreate opens
 * the date range picker, and its result arrives in onReturnedDisplayDialogBoxWithDateRangePicker.
 * That method writes both dates into the contact, saves it and moves on; a missing contact or
 * bound pops back instead.
 */
package fr.sysator.ui.detail_annonce.contact_annonceur

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import annonce.detail.ContactAnnonceurViewModel
import app.dialogs.AppSettings
import app.dialogs.DialogFactory
import app.res.ViewIds
import fr.sysator.model.DebutFinModel
import listeners.DialogBoxListener

/**
 * The stay dates of a holiday contact, which the stay summary needs: the date range picker, then the
 * summary. Cancelling goes back.
 */
class ContactAnnonceurSejourFragment : Fragment(), DialogBoxListener {
    private val contactViewModel by activityViewModels<ContactAnnonceurViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when restoring from saved state, so only the first creation opens the picker.
        if (savedInstanceState == null) DialogFactory.showDateRangePicker(this, 0, null)
    }

    override fun onReturnedDisplayDialogBoxWithDateRangePicker(requestCode: Int, debutFinModel: DebutFinModel) {
        val contact = contactViewModel.getContact()
        val debut = debutFinModel.debut
        val fin = debutFinModel.fin
        if (contact == null || debut == null || fin == null) {
            findNavController().popBackStack()
            return
        }
        contact.dateArrivee = AppSettings.formatDate(debut, "y-M-d")
        contact.dateDepart = AppSettings.formatDate(fin, "y-M-d")
        // Saved before navigating, so the dates are in the shared view model when the next
        // destination opens.
        contactViewModel.saveContact(contact)
        findNavController().navigate(ViewIds.actionSejourToResume)
    }
}
