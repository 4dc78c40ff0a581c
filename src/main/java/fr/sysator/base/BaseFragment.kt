package fr.sysator.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.viewbinding.ViewBinding
import app.alertes.AnnoncesViewModel
import app.res.StringRes
import app.res.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import fr.sysator.MainActivity
import fr.sysator.PAPApplication
import utils.NavigationHelper
import utils.ToastHelper

/**
 * Classe de base pour les bottom sheets de l'application.
 */
abstract class BaseFragment<V : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Instance de ViewBinding associée à ce Fragment.
     */
    private var binding: V? = null

    /**
     * Récupère l'instance du ViewModel partagée à travers l'activité.
     */
    private fun resolveViewModel(lazy: Lazy<AnnoncesViewModel>): AnnoncesViewModel {
        return lazy.value
    }

    /**
     * Prévient l'activité principale.
     */
    private fun notifyMainActivity() {
        (requireActivity() as MainActivity).stopRefreshing()
    }

    /**
     * Réinitialise le ViewModel et affiche un message, puis navigue vers un autre écran.
     */
    fun setupViewModel() {
        PAPApplication.getInstance().resetSession()
        // Throws ClassCastException if the host activity is not MainActivity.
        notifyMainActivity()
        // The lazy is keyed on the activity's store, so this resets the same instance that the
        // activity and its other fragments share.
        val viewModel = resolveViewModel(createViewModelLazy(AnnoncesViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelCreationExtras }, { requireActivity().defaultViewModelProviderFactory }))
        
        // Réinitialise le ViewModel partagé avec l'activité
        viewModel.reset()
        // requireView() throws if this runs before onCreateView or after onDestroyView, so call
        // setupViewModel only while the view exists.
        showSnackbar(requireView(), requireContext().getString(StringRes.reset_message))
        NavigationHelper.navigate(this, ViewIds.reset_destination)
    }

    /**
     * Affiche un Snackbar avec le texte spécifié.
     */
    fun showSnackbar(view: View?, text: String?) {
        // A null view or text throws a NullPointerException here instead of being ignored.
        Snackbar.make(view!!, text!!, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Valid only between onCreateView and onDestroyView; otherwise the !! throws a
     * NullPointerException.
     */
    protected fun getBinding(): V = binding!!

    /**
     * Construit et retourne la vue pour ce Fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createViewBinding(inflater, container)
        return getBinding().root
    }

    /**
     * Nullifie le binding lorsque la vue est détruite.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the old view
        // hierarchy.
        binding = null
    }

    /**
     * Initialise les éléments d'interface utilisateur une fois la vue créée.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set the binding, so subclasses can call getBinding() in
        // initFragment.
        initFragment()
    }

    /**
     * Crée et retourne l'instance de ViewBinding pour ce Fragment.
     */
    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): V

    /**
     * Initialise les fonctionnalités du Fragment.
     */
    abstract fun initFragment()

    /**
     * Affiche un Toast avec le message spécifié.
     */
    fun showToast(message: String) {
        // requireActivity() throws once the fragment is detached.
        ToastHelper.show(requireActivity(), message)
    }
}
