/*
 * Shows a summary step of the contact-the-advertiser flow, where the user sets adult and child
 * counts before going to the contact form. The contact being built comes from an activity-scoped
 * ContactAnnonceurViewModel and the listing from an activity-scoped AnnonceDetailViewModel, so
 * both outlive this screen and are shared with neighbouring steps. initFragment checks that the
 * saved contact belongs to the current listing, then starts a tariff load for the stay dates and
 * binds price, night count and errors as the LiveData emit. Validation writes the counts back into
 * the contact and saves it before navigating on.
 */
package fr.sysator.ui.detail_annonce.contact_annonceur

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import binding.MenuBinding
import com.google.gson.JsonObject
import app.dialogs.Resource
import app.dialogs.ResourceStatus
import fr.sysator.MainActivity
import fr.sysator.base.BaseFragment2
import fr.sysator.data.model.AnnonceItem
import fr.sysator.data.model.TarifItem
import fr.sysator.model.ConfigFragment
import fr.sysator.model.post.PostContactAnnonceurModel
import annonce.detail.AnnonceDetailViewModel
import annonce.detail.ContactAnnonceurViewModel
import utils.ViewUtils
import utils.navigate
import contact.ContactFormModel
import io.piano.android.analytics.model.PropertyName
import io.piano.android.analytics.model.Property
import app.res.ColorIds
import app.res.StringRes
import app.res.ViewIds
import com.google.android.material.transition.MaterialSharedAxis

class ContactAnnonceurResumeFragment : BaseFragment2<MenuBinding>() {
    private val annonceViewModel by activityViewModels<AnnonceDetailViewModel>()
    private val contactViewModel by activityViewModels<ContactAnnonceurViewModel>()

    private lateinit var contact: PostContactAnnonceurModel
    private var annonce: AnnonceItem? = null

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MenuBinding =
        MenuBinding.inflate(inflater, container, false)

    /**
     * The four Piano analytics properties give the full page path and its three chapter levels;
     * onResume can switch analytics off for this config.
     */
    override fun getConfig(): ConfigFragment = ConfigFragment(
        ColorIds.background,
        ViewIds.contactAnnonceurResumeFragment,
        "Séjour",
        false,
        true,
        8,
        listOf(
            Property(PropertyName("page"), "recherche/detail/contact-annonceur-resume-sejour"),
            Property(PropertyName("page_chapter1"), "recherche"),
            Property(PropertyName("page_chapter2"), "detail"),
            Property(PropertyName("page_chapter3"), "contact-annonceur-resume-sejour")
        )
    )

    /**
     * The X axis moves forward on enter and backward on return, matching the exit and reenter axes
     * set in onValidateClick.
     */
    override fun initTransition() {
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun initFragment() {

        // Without a saved contact nothing is bound or observed, and the screen stays in its
        // inflated state.
        contact = contactViewModel.getContact() ?: return
        annonce = annonceViewModel.getAnnonce()

        if (annonce == null) {
            findNavController().popBackStack()
        }
        // A null annonce is already handled above, so only another listing navigates back here.
        annonce?.id?.let {
            if (it != contact.idAnnonce) {
                findNavController().popBackStack()
            }
        }

        setTitle(contactViewModel.buildLabel(getString(StringRes.contactResumeTitle)))
        binding.menuElements.setCaption(contactViewModel.buildLabel(getString(StringRes.contactResumeCaption)))

        // The tariff load runs only when the contact's idAnnonce matches the listing id; the price
        // result arrives separately through getTarifsLive below.
        annonce?.id.let {
            if (it == contact.idAnnonce) {
                annonceViewModel.getAnnonceLive().observe(viewLifecycleOwner) { loadTarifs(it) }
            }
        }

        // A count is applied only when positive, so zero or null leaves the plus/minus control at
        // its own default.
        contact.nbAdultes?.toInt()?.let {
            if (it > 0) {
                binding.plusMinus1.setValue(it)
            }
        }

        contact.nbEnfants?.toInt()?.let {
            if (it > 0) {
                binding.plusMinus2.setValue(it)
            }
        }

        binding.button.setOnClickListener { onValidateClick(it) }
        binding.menuElements.setOnClickListener {
            onContactClick(it)
        }
        // The error payload is cast to JsonObject, so any other non-null value would throw here.
        annonceViewModel.errorMessage.observe(viewLifecycleOwner) { it?.let { handleResult(it as JsonObject) } }
        annonceViewModel.getTarifsLive().observe(viewLifecycleOwner) { w -> w?.let { bindTarif(it) } }

    }

    private fun handleResult(it: JsonObject) {

        // A key present with JSON null clears and hides the tariff error text; a string shows it;
        // an absent key leaves the view unchanged.
        it["erreur_tarifs"]?.let {
            binding.headerRow.fourthText.run {
                if (it.isJsonNull) {
                    text = ""
                    ViewUtils.hide(this)
                } else {
                    text = it.asString
                    ViewUtils.show(this)
                }
            }
        }

        // A "general" message is shown as a snackbar through MainActivity.
        it["general"]?.let { b ->
            (requireActivity() as MainActivity)
                .showSnackbar(b.asString)
        }
    }

    private fun bindTarif(it: TarifItem) {
        binding.headerRow.run {
            // An empty tariff string is shown as "- €" rather than a blank.
            thirdText.text = if (it.tarif.isNotEmpty())
                it.tarif
            else "- €"

            firstText.text = it.nbNuits

            ViewUtils.show(group)
        }
    }

    private fun onValidateClick(view: View) {
        // The control values are copied into the contact before saving, so the next step sees the
        // updated counts.
        contact.nbAdultes = binding.plusMinus1.currentValue
        contact.nbEnfants = binding.plusMinus2.currentValue
        // Exit and reenter transitions are set only here, just before forward navigation, so they
        // apply to this move.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        contactViewModel.saveContact(contact)
        navigate(
            ViewIds.actionResumeToContactForm,
            ContactFormModel(true).toBundle()
        )
    }

    private fun loadTarifs(a: AnnonceItem?) {
        a?.run {
            // Both stay dates are asserted non-null; the returned LiveData reports only progress
            // status, not the tariff itself.
            annonceViewModel.loadTarifs(
                id,
                contact.dateArrivee!!,
                contact.dateDepart!!
            ).observe(viewLifecycleOwner) { updateTarifsProgress(it) }
        }
    }

    /**
     * SUCCESS and ERROR both hide the progress bar and LOADING shows it; a null resource is
     * ignored.
     */
    private fun updateTarifsProgress(f: Resource<Boolean>?) {
        f?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    ViewUtils.hide(binding.headerRow.progressBar)
                }
                ResourceStatus.ERROR -> {
                    ViewUtils.hide(binding.headerRow.progressBar)
                }
                ResourceStatus.LOADING -> {
                    ViewUtils.show(binding.headerRow.progressBar)
                }
            }
        }
    }

    private fun onContactClick(view: View) {
        navigate(ViewIds.actionResumeToEdit)
    }

    override fun onResume() {
        val current = annonce
        // Analytics is disabled before super.onResume when the listing is missing or differs from
        // the contact's listing, as in initFragment's checks.
        if (current == null || current.id != contact.idAnnonce) {
            configFragment.hasAnalytics = false
        }
        super.onResume()
    }

}
