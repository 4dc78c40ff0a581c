/*
 * Handles the user actions on an ad's detail screen by calling into a host fragment and four view
 * models: loading the ad with progress feedback, opening sub-screens with shared-axis transitions,
 * dialing, sharing, contact forms, favorites and chips. The load-state and login-wall paths cast
 * the fragment to BaseFragment2, so the host must be one. Load and favorite results are observed
 * on the fragment's view lifecycle owner, so those calls need a live view. Favorite state is read
 * from viewModel, and after a successful toggle the new value is written to viewModel,
 * annoncesViewModel and utilisateurViewModel.
 */
package annonce.detail

import android.content.Context
import android.util.TypedValue
import android.view.Menu
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import app.alertes.AlertesFavorisViewModel
import app.alertes.AnnoncesViewModel
import app.dialogs.AppSettings
import app.dialogs.Resource
import app.dialogs.ResourceStatus
import fr.sysator.R
import abus.AbusFragmentArgs
import alert.AlertModel
import ads.AdCounter
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonObject
import contact.ContactFormModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fr.sysator.base.BaseFragment2
import fr.sysator.data.model.Marker
import fr.sysator.model.post.PostContactAnnonceurModel
import fr.sysator.widgets.SessionStore
import utils.navigate
import java.util.Locale
import app.res.ViewIds
import map.MapModel
import com.google.android.material.transition.MaterialSharedAxis
import virtualtour.VirtualTourModel

/**
 * Gère toutes les actions utilisateur sur le détail d'une annonce.
 * Regroupe : navigation vers sous-pages, partage, contact, favoris, téléphone, etc.
 */
class AnnonceActions(
    private val fragment: Fragment,
    private val viewModel: AnnonceDetailViewModel,
    private val utilisateurViewModel: AlertesFavorisViewModel,
    private val annoncesViewModel: AnnoncesViewModel,
    private val contactAnnonceurViewModel: ContactAnnonceurViewModel,
) : LifecycleObserver {

    /**
     * This is captured once with requireContext, which throws if the fragment is not attached when
     * this object is built.
     */
    private val context: Context = fragment.requireContext()

    // ── Chargement annonce ────────────────────────────────────────────────────

    fun observeAnnonce(annonceId: Int) {
        // If the view model already holds this ad, no reload happens and no observer is added. If
        // it holds a different ad, that ad is cleared before the new load. For example, when it
        // holds id 12, a call with 12 returns and a call with 15 clears it and then loads 15.
        val annonce = viewModel.getAnnonceLive().value
        if (annonce != null) {
            if (annonce.id == annonceId) return
            viewModel.clearAnnonce()
        }
        // Each load adds a new observer bound to the view lifecycle, so it stops receiving updates
        // once the view is destroyed.
        viewModel.loadAnnonce(annonceId).observe(fragment.viewLifecycleOwner) { ressource ->
            showLoadState(ressource)
        }
    }

    private fun showLoadState(ressource: Resource<*>?) {
        // Only LOADING shows the progress bar, while ERROR and SUCCESS hide it. A null resource or
        // any other status leaves the bar as it is.
        when (ressource?.status) {
            ResourceStatus.LOADING -> (fragment as BaseFragment2<*>).showProgressBar(fragment.view?.findViewById(ViewIds.progressInclude), true)
            ResourceStatus.ERROR   -> (fragment as BaseFragment2<*>).showProgressBar(fragment.view?.findViewById(ViewIds.progressInclude), false)
            ResourceStatus.SUCCESS -> (fragment as BaseFragment2<*>).showProgressBar(fragment.view?.findViewById(ViewIds.progressInclude), false)
            else -> {}
        }
    }

    // ── Navigation ────────────────────────────────────────────────────────────

    fun openAnnonce(referenceCourte: String) {
        // The short reference is the only argument given to the destination.
        val args = AbusFragmentArgs(referenceCourte).toBundle()
        // The transitions are set before navigating so they apply to this fragment's exit and to
        // its return. The map slides along X and the other screens along Y.
        fragment.exitTransition             = MaterialSharedAxis(MaterialSharedAxis.Y, true)
        fragment.reenterTransition          = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        fragment.navigate(R.id.action_to_abus, args)
    }

    fun openWebsite(sitePerso: String) {
        AppSettings.openUrl(fragment.requireContext(), sitePerso)
    }

    fun openPhotos(position: Int) {
        // The photo's position is kept in viewModel.position before navigating to the full-screen photos.
        viewModel.setPosition(position)
        // The photo list and the chosen index are sent together, so the destination can open on
        // that photo.
        val args = AlertModel(viewModel.getPhotos(), position).toBundle()
        fragment.navigate(R.id.action_to_alert, args)
    }

    fun openVirtualTour(annonceVisiteVirtuelle: String) {
        fragment.navigate(
            R.id.action_to_virtual_tour,
            VirtualTourModel(annonceVisiteVirtuelle).toBundle()
        )
    }

    fun openMap(annonceMarker: Marker, annonceCaracteristiques: String) {
        // Setting both transitions here replaces any transitions left by an earlier navigation
        // from this fragment.
        fragment.exitTransition    = MaterialSharedAxis(MaterialSharedAxis.X, true)
        fragment.reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        fragment.navigate(
            R.id.action_to_map,
            MapModel(annonceMarker, annonceCaracteristiques).toBundle()
        )
    }

    fun openContactForm(annonceProduit: String, annonceId: Int) {
        // Saved contact preferences for this product type are reused if they exist. Otherwise a
        // blank model with id -1 and empty fields is built. In both cases the ad id and the title
        // are overwritten before the model is handed to contactAnnonceurViewModel.
        val contactModel = PostContactAnnonceurModel.loadPrefs(annonceProduit)
            ?: PostContactAnnonceurModel(-1, "", "", "", "", "", "", null, null, null, null)
        contactModel.idAnnonce = annonceId
        contactModel.titre     = AppSettings.getProductId(annonceProduit)
        contactAnnonceurViewModel.setModel(contactModel)

        fragment.exitTransition    = MaterialSharedAxis(MaterialSharedAxis.Y, true)
        fragment.reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        // The "vacances" product opens its own form with no arguments. Every other product opens
        // the generic form with ContactFormModel(false).
        if (annonceProduit == "vacances") {
            fragment.navigate(R.id.action_to_contact_vacances)
        } else {
            fragment.navigate(R.id.action_to_contact_annonceur, ContactFormModel(false).toBundle())
        }
    }

    // ── Téléphone / partage ───────────────────────────────────────────────────

    fun callTelephone(telephones: List<String>) {
        // With no numbers nothing happens, with one number it is dialed directly, and with several
        // a chooser dialog is shown. Dots are removed before dialing, so "01.23.45.67.89" becomes
        // "0123456789".
        when (telephones.size) {
            1   -> AppSettings.dialPhone(context, telephones.first().replace(".", ""))
            0   -> {}
            else -> fragment.activity.let {
                MaterialAlertDialogBuilder(fragment.requireActivity()).run {
                    setItems(telephones.toTypedArray()) { _, which ->
                        AppSettings.dialPhone(context, telephones[which].replace(".", ""))
                    }
                    setTitle(context.getString(R.string.choose_telephone))
                    show()
                }
            }
        }
    }

    fun shareAnnonce(caracteristiques: String, url: String) {
        AppSettings.shareText(
            context,
            caracteristiques,
            context.getString(R.string.share_subject),
            context.getString(R.string.share_text, url)
        )
    }

    fun openVideo(annonceVideo: String) {
        // The video value is put into a string-resource format to build the full URL.
        val url = String.format(context.getString(R.string.video_url_format), annonceVideo)
        AppSettings.openYoutubeUrl(context, url)
    }

    // ── Favoris ───────────────────────────────────────────────────────────────

    fun toggleFavorite(annonceId: Int, annonceTitreSlug: String) {
        // When there is no session token, the ad id and slug are saved as a JSON draft in
        // AdCounter and the login wall is shown instead of toggling. For example, the draft could
        // be {"id":42,"titre":"maison-t3"}.
        if (SessionStore.getToken().isEmpty()) {
            val analytics = JsonObject()
            analytics.addProperty("id", annonceId)
            analytics.addProperty("titre", annonceTitreSlug)
            AdCounter.setFavoriDraft(analytics.toString())
            (fragment as BaseFragment2<*>).loginAuthWall(true)
            return
        }
        // An unknown favorite state counts as not favorite, so the toggle asks to add the ad.
        val currentFavori = viewModel.getFavori() ?: false
        utilisateurViewModel.toggleFavori(currentFavori, annonceId, annonceTitreSlug)
            .observe(fragment.viewLifecycleOwner) { resource ->
                handleFavoriteResult(currentFavori, annonceId, resource)
            }
    }

    fun resetContactState() {
        // Favorite state, the loaded ad and the photo position are all reset, so the next
        // observeAnnonce call always loads again.
        viewModel.setFavori(null)
        viewModel.clearAnnonce()
        viewModel.setPosition(0)
    }

    fun reload()                                  { viewModel.refresh() }
    fun updateFavoriteButton(btnFavoris: MaterialButton, b: Boolean?) {
        // A null value counts as not favorite and shows the outlined icon with the inactive tint.
        val isFavori = b ?: false
        btnFavoris.setIconTintResource(if (isFavori) R.color.favori_active else R.color.favori_inactive)
        btnFavoris.setIconResource(if (isFavori) R.drawable.ic_baseline_favorite_24 else R.drawable.ic_baseline_favorite_border_24)
    }
    fun updateFavoriteMenu(menu: Menu) {
        // Both branches make the item visible, and only the icon differs.
        if (viewModel.getFavori() == true) {
            menu.findItem(R.id.menu_favori).setIcon(R.drawable.ic_baseline_favorite_24)
            menu.findItem(R.id.menu_favori).isVisible = true
        } else {
            menu.findItem(R.id.menu_favori).setIcon(R.drawable.ic_baseline_favorite_border_24)
            menu.findItem(R.id.menu_favori).isVisible = true
        }
    }

    private fun handleFavoriteResult(
        currentFavori: Boolean,
        annonceId: Int,
        resource: Resource<*>?
    ) {
        when (resource?.status) {
            ResourceStatus.SUCCESS -> {
                // The change is applied only on SUCCESS with data equal to true. The new state is
                // the inverse of the state read before the request, so false becomes true. The
                // login draft is then cleared and the new value goes to all three view models so
                // that detail, list and favorites agree. LOADING and ERROR change nothing.
                if (resource?.data as Boolean? == true) {
                    AdCounter.setFavoriDraft("")
                    val newFavori = !currentFavori
                    viewModel.setFavori(newFavori)
                    annoncesViewModel.updateFavori(annonceId, newFavori)
                    utilisateurViewModel.updateFavoriInList(annonceId, newFavori)
                }
            }
            ResourceStatus.LOADING -> {}
            ResourceStatus.ERROR   -> {}
            else -> {}
        }
    }

    // ── Chips ─────────────────────────────────────────────────────────────────

    fun populateChips(liste: MutableList<String>, cgComponent: ChipGroup) {
        // Each value becomes a non-clickable chip whose first character is uppercased with the
        // root locale, so "balcon" shows as "Balcon". Chips are appended to the group, so calling
        // this twice on the same group duplicates them.
        liste.forEach { value ->
            val chip = Chip(context)
            chip.isClickable = false
            val displayText  = value.replaceFirstChar { it.uppercase(Locale.ROOT) }
            chip.text = displayText
            // The dimension is already in pixels, so the text size is set with COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, chip.context.resources.getDimension(R.dimen.chip_text_size))
            cgComponent.addView(chip)
        }
    }

}
