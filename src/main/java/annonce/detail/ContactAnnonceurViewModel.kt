package annonce.detail

import androidx.lifecycle.ViewModel
import app.dialogs.AppSettings
import fr.sysator.model.post.PostContactAnnonceurModel
import java.text.SimpleDateFormat
import java.util.Locale

/** The contact of the advertiser being prepared, shared by the detail and the contact screens. */
class ContactAnnonceurViewModel : ViewModel() {

    private var model: PostContactAnnonceurModel? = null

    fun setModel(model: PostContactAnnonceurModel) {
        this.model = model
    }

    /** The contact as the last screen left it; each screen saves it back before moving on. */
    fun getContact(): PostContactAnnonceurModel? = model

    /**
     * All four accessors read or write the same single model.
     */
    fun loadContactModel(): PostContactAnnonceurModel? = model

    fun saveContact(model: PostContactAnnonceurModel) = setModel(model)

    fun saveContactModel(model: PostContactAnnonceurModel) = setModel(model)

    /** The template filled with the stay's arrival and departure dates ("6 mars 2027"). */
    fun buildLabel(template: String): String = String.format(template, displayDate(model?.dateArrivee), displayDate(model?.dateDepart))

    /**
     * A null date gives "". Text not in year-month-day form makes parse throw ParseException.
     */
    private fun displayDate(date: String?): String =
        date?.let { SimpleDateFormat("y-M-d", Locale.FRANCE).parse(it) }?.let { AppSettings.formatDate(it.time, "d MMM y") } ?: ""
}
