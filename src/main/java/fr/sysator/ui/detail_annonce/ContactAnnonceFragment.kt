/*
 * Lets the user choose adult and child counts for a contact request on a listing, and shows the
 * price of the chosen stay. The counts are read from and written back to the model held by
 * ContactAnnonceurViewModel, whose arrival and departure dates must already be set. A listing from
 * AnnonceDetailViewModel starts a tarif load, and that load's status drives a progress bar.
 * Separate LiveData deliver the tarif and any error JSON. The button saves the counts and opens
 * the contact form.
 */
package fr.sysator.ui.detail_annonce

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.PlusMinusBinding
import com.google.gson.JsonObject
import app.dialogs.Resource
import app.dialogs.ResourceStatus
import fr.sysator.MainActivity
import fr.sysator.base.BaseFragment
import fr.sysator.data.model.AnnonceItem
import fr.sysator.data.model.TarifItem
import fr.sysator.model.post.PostContactAnnonceurModel
import annonce.detail.AnnonceDetailViewModel
import annonce.detail.ContactAnnonceurViewModel
import gd.NavigationHelper
import gd.ToastHelper
import gd.ViewUtils
import contact.ContactFormModel
import app.res.ViewIds

class ContactAnnonceFragment : BaseFragment<PlusMinusBinding>( ) {

    companion object {
        val FACTORY = Factory()
    }

    class Factory {
        fun create(): ContactAnnonceFragment {
            return ContactAnnonceFragment()
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): PlusMinusBinding {
        return PlusMinusBinding.inflate(inflater, container, false)
    }

    /**
     * Both view models are scoped to the activity, so their state is shared with the other screens
     * of this flow.
     */
    private val detailViewModel : AnnonceDetailViewModel by activityViewModels()
    private val tarifViewModel: ContactAnnonceurViewModel by activityViewModels()

    override fun initFragment() {
        // The model must already be set before this fragment starts, or this line throws.
        val model = tarifViewModel.model!!

        binding.button.setOnClickListener {
            // The counts are read from the pickers at click time and saved before navigating, so
            // the next screen sees them.
            model.nbAdultes = binding.firstPlusMinus.currentValue
            model.nbEnfants = binding.secondPlusMinus.currentValue
            tarifViewModel.saveModel(model)
            hideKeyboard()
            NavigationHelper.navigate(this, ViewIds.contactForm, ContactFormModel(false).toBundle())
        }

        // A count is copied into its picker only when it is above zero: for example, nbAdultes 2
        // sets the picker to 2, while null or 0 keeps the picker's default.
        model.nbAdultes?.toInt().let {
            if ((it ?: 0) > 0) binding.firstPlusMinus.value = it!!
        }
        model.nbEnfants?.toInt().let {
            if ((it ?: 0) > 0) binding.secondPlusMinus.value = it!!
        }
        // Each non-null listing emission calls observeTarifs again, which adds new observers and
        // starts a new load.
        detailViewModel.annonceLive.observe(viewLifecycleOwner) { annonce ->
            if (annonce != null) {
                observeTarifs(model, annonce)
            }
        }
    }

    private fun observeTarifs(model: PostContactAnnonceurModel, annonce: AnnonceItem) {
        detailViewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            handleTarifResponse(error)
        }
        detailViewModel.tarifsLive.observe(viewLifecycleOwner) { tarif ->
            showTarif(tarif)
        }
        // The arrival and departure dates must both be non-null here.
        val data = detailViewModel.loadTarifs(annonce.id,model.dateArrivee!!,model.dateDepart!!)
        data.observe(viewLifecycleOwner) { resource ->
            updateTarifProgress(resource)
        }
    }

    /**
     * SUCCESS and ERROR both hide the progress bar, and a null resource changes nothing.
     */
    private fun updateTarifProgress(resource: Resource<*>?) {
        resource?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> ViewUtils.hide(binding.buttonBar.pbTarifs)     // hide progress
                ResourceStatus.ERROR -> ViewUtils.hide(binding.buttonBar.pbTarifs)     // hide progress
                ResourceStatus.LOADING -> ViewUtils.show(binding.buttonBar.pbTarifs)     // show progress
            }
        }
    }

    /**
     * An "erreur_tarifs" key holding JSON null clears and hides the inline error, and a missing
     * key leaves it unchanged. A "general" key is shown as a toast, which requires the activity to
     * be a MainActivity.
     */
    private fun handleTarifResponse(errorJson: JsonObject?) {
        errorJson?.let { it ->
            val common = it.get("erreur_tarifs")
            common?.let { err ->
                if (err.isJsonNull) {
                    binding.buttonBar.tvTarifsErreur.text = ""
                    ViewUtils.hide(binding.buttonBar.tvTarifsErreur)
                } else {
                    binding.buttonBar.tvTarifsErreur.text = err.asString
                    ViewUtils.show(binding.buttonBar.tvTarifsErreur)
                }
            }
        }
        errorJson?.let { it ->
            val common = it.get("general")
            common?.let { err ->
                ToastHelper.show(requireActivity() as MainActivity, err.asString)
            }
        }
    }

    private fun showTarif(tarif: TarifItem) {
        // An empty tarif string falls back to "- €". The group stays hidden until the first tarif
        // arrives.
        binding.buttonBar.tvTarif.text = if (tarif.tarif.isNotEmpty()) tarif.tarif else "- €"
        binding.buttonBar.tvNbNuits.text = tarif.nbNuits
        ViewUtils.show(binding.buttonBar.groupTarifs)
    }

}
