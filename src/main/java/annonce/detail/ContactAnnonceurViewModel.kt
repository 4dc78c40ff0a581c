package annonce.detail

import androidx.lifecycle.ViewModel
import fr.sysator.model.post.PostContactAnnonceurModel

/** The contact of the advertiser being prepared, shared by the detail and the contact screens. */
class ContactAnnonceurViewModel : ViewModel() {

    private var model: PostContactAnnonceurModel? = null

    fun setModel(model: PostContactAnnonceurModel) {
        this.model = model
    }
}
