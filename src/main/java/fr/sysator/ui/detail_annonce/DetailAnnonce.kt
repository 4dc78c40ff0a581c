/*
 * Backs an ad detail screen: it fills tag chips and sets the favourite button and menu icons, adds
 * or removes favourites, loads an ad by id, and opens the screens reached from it. Favourite state
 * lives in `viewModel.isFavori`, and a successful toggle flips it and passes the new value to the
 * ads and user view models. Without a session token, the toggle instead stores the pending
 * favourite in `Preferences` and shows the login wall. The owning fragment must be attached when
 * this object is built, and must be a `BaseFragment` for the login wall and the progress bar.
 */
package fr.sysator.ui.detail_annonce

import N3.i_2

import android.content.DialogInterface
import android.util.TypedValue
import android.view.Menu

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.r_2

import carte.CarteArgs

import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import contact.ContactArgs

import detail.ContactAnnonceurViewModel
import detail.DetailAnnonceViewModel

import extensions.hide
import extensions.navigate

import fr.sysator.PAPApplication
import fr.sysator.base.BaseFragment
import fr.sysator.data.model.Marker
import fr.sysator.model.post.PostContactAnnonceurModel
import fr.sysator.widgets.Session

import java.util.Locale

import prefs.Preferences

import reference.ReferenceArgs

import ressources.Colors
import ressources.Dimens
import ressources.Drawables
import ressources.Ids
import ressources.Strings

import utils.Resource
import utils.Status
import utils.dialPhone
import utils.notifyError
import utils.openLink
import utils.shareText
import utils.toTitre

import v2.b_2

import video.VideoArgs

import viewmodels.AnnoncesViewModel
import viewmodels.UtilisateurViewModel

import visite.VisiteVirtuelleArgs

/**
 * The fragment is cast to `BaseFragment` for the login wall and the progress bar, so any other
 * `Fragment` type fails with a `ClassCastException` on those paths.
 */
class DetailAnnonce(private val fragment: Fragment, private val viewModel: DetailAnnonceViewModel, private val utilisateurViewModel: UtilisateurViewModel, private val annoncesViewModel: AnnoncesViewModel, private val contactAnnonceurViewModel: ContactAnnonceurViewModel) : r_2 {

    /**
     * Read once at construction, and `requireContext` throws if the fragment is not attached yet.
     */
    private val context = fragment.requireContext()

    /* TAGS */
    fun displayTags(liste: List<String>, cgComponent: ChipGroup, groupe: Group) {
        // An empty list hides the whole group and adds nothing. A non-empty list appends chips to
        // whatever `cgComponent` already holds and does not change the group's visibility.
        if (liste.isEmpty()) {
            groupe.hide()
            return
        }

        for (tag in liste) {
            val chip = Chip(context)
            chip.isClickable = false
            // Only the first character is upper-cased, so "balcon" becomes "Balcon"; an empty tag
            // stays empty.
            chip.text = tag.replaceFirstChar{ it.uppercase(Locale.ROOT) }
            // `getDimension` returns pixels, so the size is set in PX units to avoid scaling it a
            // second time.
            chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, chip.context.resources.getDimension(Dimens.chipTextSize))
            cgComponent.addView(chip)
        }
    }

    /* Favoris : ajout/suppression aux favoris */
    fun toggleFavoris(id: Int, annonceTitreSlug: String) {
        // An empty token means no session. The id and slug are saved as the pending favourite and
        // the login wall is shown, with no toggle request sent.
        if (Session.token.isEmpty()) {
            val loginText = i_2()
            loginText.n("id", id)
            loginText.o("titre",annonceTitreSlug)
            Preferences.pendingFavori = loginText.toString()
            (fragment as BaseFragment<*>).loginAuthWall(true)
        } else {
            // An unknown state (null) counts as not favourite, so the request adds the ad.
            val isFavori = viewModel.isFavori ?: false
            // The observer is bound to the view lifecycle, and the callback keeps the `isFavori`
            // value captured at this moment.
            utilisateurViewModel.toggleFavori(isFavori, id, annonceTitreSlug).observe(fragment.viewLifecycleOwner, Observer(FavorisCallback(isFavori,this ,id)))
        }
    }

    // RESUME DU RESULTAT
    private class FavorisCallback(private val isFavori: Boolean, private val annonce: DetailAnnonce, private val id: Int):
        Function1<Resource<*>?, Unit> {

        override fun invoke(resultat: Resource<*>?) {
            onFavorisResult(resultat)
        }

        private fun onFavorisResult(resultat: Resource<*>?) {
            if (resultat != null) {
                // Only SUCCESS can change state. LOADING and ERROR do nothing, so the favourite
                // flag and any pending favourite stay as they were.
                when (resultat.status) {
                    Status.LOADING -> {}

                    Status.ERROR -> {}

                    Status.SUCCESS -> {
                        // If `data` is null or false, nothing changes.
                        if (resultat.data as Boolean?==true) {
                            Preferences.pendingFavori = ""
                            // The flip uses the value captured when the request started. For
                            // example, captured false sets all three places to true.
                            annonce.getViewModel().isFavori = !isFavori
                            annonce.annoncesViewModel.updateFavori(id, !isFavori)
                            annonce.utilisateurViewModel.updateFavori(id, !isFavori)
                        }
                    }
                }
            }
        }
    }

    // BOUTONS - FAVORIS
    fun updateFavorisButton(btnFavoris: MaterialButton, isFavoris: Boolean?) {
        // Null shows the inactive tint and the empty icon.
        val isFav = isFavoris ?: false
        btnFavoris.setIconTintResource(if (isFav) Colors.favoriActif else Colors.favoriInactif)
        btnFavoris.setIconResource(if (isFav) Drawables.icFavoriPlein else Drawables.icFavoriVide)
    }

      // MENU - FAVORIS
    fun updateMenu(menu: Menu) {
        // Both branches make the item visible, and only the icon differs. A null `isFavori` takes
        // the empty-icon branch.
        if (viewModel.isFavori==true) {
            menu.findItem(Ids.menuFavoris).setIcon(Drawables.icFavoriPlein)
            menu.findItem(Ids.menuFavoris).isVisible = true
        }
        else {
            menu.findItem(Ids.menuFavoris).setIcon(Drawables.icFavoriVide)
            menu.findItem(Ids.menuFavoris).isVisible = true
        }
    }

    /**
     * `FavorisCallback` is not an inner class, so it reaches the view model through this accessor.
     */
    fun getViewModel() = viewModel
    fun getFragment() = fragment

    /**
     * With id 12 loaded, a call with 12 returns at once. A call with 15 clears the old ad and then
     * starts the load, whose result drives the progress bar through `LoadCallback`.
     */
    fun loadAnnonce(id: Int) {
        val annonce = viewModel.annonce.value
        if (annonce != null) { // si l'annonce est déjà chargée
            if (annonce.id==id) {
                return
            }
            else {
                viewModel.clearAnnonce() // effacer l'annonce
            }
        }

        // Charger l'annonce
        viewModel.chargerAnnonce(id).observe(fragment.viewLifecycleOwner, Observer(LoadCallback()))
    }

    // RESUME DU RESULTAT
    private inner class LoadCallback : Function1<Resource<*>?, Unit> {

        override fun invoke(resultat: Resource<*>?) {
            onLoadResult(resultat)
        }

        private fun onLoadResult(resultat: Resource<*>?) {
            if (resultat != null) {
                // The progress bar is shown on LOADING and hidden on SUCCESS or ERROR; a null
                // result is ignored.
                when (resultat.status) {
                    Status.SUCCESS -> {
                        // masquer la progressBar
                        (this@DetailAnnonce.getFragment() as BaseFragment<*>).showProgressBar(null, false)
                    }
                    Status.ERROR -> {
                        // masquer la progressBar
                        (this@DetailAnnonce.getFragment() as BaseFragment<*>).showProgressBar(null, false)
                    }
                    Status.LOADING -> {
                        // afficher la progressBar
                        (this@DetailAnnonce.getFragment() as BaseFragment<*>).showProgressBar(null, true)
                    }
                }
            }
        }

    }

    // Navigation
    fun openSitePerso(sitePerso: String) {
        fragment.requireContext().openLink(sitePerso)
    }

    fun showReference(referenceCourte: String) {
        // The transitions are set before navigating so they apply when this fragment leaves and
        // when it comes back.
        fragment.exitTransition = K2.l_2(1, true)
        fragment.reenterTransition = K2.l_2(1, false)
        fragment.navigate(Ids.actionReference, ReferenceArgs(referenceCourte).toBundle())
    }

    fun callTelephones(telephones: List<String>) {
        // No numbers does nothing and one number is dialled directly. Several numbers open a list,
        // and the tapped index picks the number. Dots are stripped before dialling, so "01.23.45"
        // becomes "012345".
        when (telephones.size) {
            0 -> {}
            1 -> {
                context.dialPhone(telephones.first().replace(".", ""))
            }
            else -> {
                fragment.activity
                b_2(fragment.requireActivity())
                    .B(telephones.toTypedArray()) { _: DialogInterface?, i: Int ->
                        context.dialPhone(telephones[i].replace(".", ""))
                    }
                    .r(context.getString(Strings.appelerTitre))
                    .t()
            }

        }
    }

    /**
     * Sets the favourite state back to unknown, drops the loaded ad and resets the photo position
     * to 0, so the next `loadAnnonce` fetches whatever id it gets.
     */
    fun resetContact() {
        viewModel.isFavori = null
        viewModel.clearAnnonce()
        viewModel.positionPhoto = 0
    }

    fun refresh() {
        viewModel.refresh()
    }

    fun openContactForm(annonceProduit: String, annonceId: Int) {
        // Uses the contact data saved for this product. If there is none, it starts from an empty
        // model with id -1, and in both cases the ad id and title are then overwritten.
        var param = PostContactAnnonceurModel.loadPrefs(annonceProduit)

        if (param==null) {
            param = PostContactAnnonceurModel(-1, "", "", "", "", "", "", null, null, null, null)
        }

        param.idAnnonce = annonceId
        param.titre = annonceProduit.toTitre()
        contactAnnonceurViewModel.updateContact(param)

        fragment.exitTransition = K2.l_2(1, true)
        fragment.reenterTransition = K2.l_2(1, false)

        // The "vacances" product goes to its own contact screen with no arguments; every other
        // product goes to the general one with `ContactArgs(false)`.
        if (annonceProduit=="vacances") { fragment.navigate(Ids.actionContactVacances) }
        else { fragment.navigate(Ids.actionContact, ContactArgs(false).toBundle()) }
    }

    fun openMap(annonceMarker: Marker, annonceCaracteristiques: String) {
        // The same transition setup as in `showReference`, but with 0 as the first argument.
        fragment.exitTransition = K2.l_2(0, true)
        fragment.reenterTransition = K2.l_2(0, false)

        fragment.navigate(Ids.actionCarte,  CarteArgs(annonceMarker, annonceCaracteristiques).toBundle())
    }

    fun shareAnnonce(caracteristiques: String, url: String) {
        // The share message is built from a string resource formatted with the ad URL.
        context.shareText( caracteristiques, context.getString(Strings.partageTitre), context.getString(Strings.partageMessage, url))
    }

    fun openGallery(position: Int) {
        // No bundle is passed here, so the start position travels through the shared view model.
        viewModel.positionPhoto = position
        fragment.navigate(Ids.actionGalerie)
    }

    fun openVideo(annonceVideo: String) {
        // With no connection, an error is shown with the video string inserted into the message,
        // and no navigation happens.
        if (PAPApplication.getInstance().estConnecte()) {
            fragment.navigate(Ids.actionVideo, VideoArgs(annonceVideo).toBundle())
        }
        else {
            context.notifyError(String.format(context.getString(Strings.videoErreur), annonceVideo))
        }
    }

    fun openVisiteVirtuelle(annonceVisiteVirtuelle: String) {
        // Unlike `openVideo`, this makes no connectivity check before navigating.
        fragment.navigate(Ids.actionVisiteVirtuelle, VisiteVirtuelleArgs(annonceVisiteVirtuelle).toBundle())
    }

}
