/*
 * A base fragment that owns a view binding and sets up its page from a ConfigFragment:
 * transitions, toolbar, menu, analytics and bottom navigation visibility. onCreateView creates the
 * binding; onViewCreated then runs initTransition, getConfig, initToolbar and initFragment in that
 * order, so the toolbar setup already sees the subclass config. configFragment, _binding and
 * isFullScreen are the state shared across these callbacks. Most helpers cast the host to
 * MainActivity, so the fragment assumes it lives in that activity. Login and logout helpers reset
 * session state and move to the auth wall or the logout destination.
 */
package fr.sysator.base

import app.alertes.AnnoncesViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import ads.AdCounter
import authwall.AuthWallArgs
import com.google.android.material.transition.MaterialSharedAxis
import fr.sysator.MainActivity
import fr.sysator.PAPApplication
import fr.sysator.model.ConfigFragment
import fr.sysator.widgets.SessionStore
import res.IntegerRes
import app.res.StringRes
import app.res.ViewIds
import app.dialogs.TrackingManager
import utils.NavigationHelper
import utils.ToastHelper
import utils.ViewUtils
import com.google.android.material.transition.MaterialFadeThrough

abstract class BaseFragment2<V : ViewBinding> : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: V? = null
    protected val binding: V get() = _binding!!

    private var isFullScreen = false

    /**
     * Holds a default ConfigFragment until onViewCreated replaces it with getConfig(), which
     * onResume and the toolbar code then read.
     */
    protected var configFragment: ConfigFragment = ConfigFragment()

    abstract fun getConfig(): ConfigFragment

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun initFragment()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The cast is unchecked, so subclasses must return an instance of V from
        // createViewBinding.
        _binding = createViewBinding(inflater, container) as V
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; any later use of binding throws until the view is created
        // again.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initTransition()
        // Must run before initToolbar, which reads toolbarId, hasBackButton, title and menuId from
        // this config.
        configFragment = getConfig()
        initToolbar()
        initFragment()

        // Observe session changes to handle auto-logout.
        PAPApplication.instance
            .getLoading()
            .observe(viewLifecycleOwner) {
                // Ready is set before logging out, so later true emissions of loading skip this
                // block and the logout runs only once.
                if (it && !PAPApplication.instance.getReady()) {
                    PAPApplication.instance.setReady(true)
                    logoutAuthWall(true)
                }
            }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to the fragment records another page display.
        if (configFragment.hasAnalytics) {
            TrackingManager.INSTANCE.trackPageDisplay(configFragment.pianoRoute)
        }

        // On gère la visibilité de la bottom nav à ce niveau
        // Et de changer d'état l'affichage, il faut être une activity MainActivity
        if (activity is MainActivity) {
            // A value of -1 means no preference and is shown as View.VISIBLE; any other value,
            // such as View.GONE, is passed through as is.
            if (configFragment.bottomNavigationVisibility != -1) {
                (activity as MainActivity).setBottomNavVisibility(configFragment.bottomNavigationVisibility)
            } else {
                (activity as MainActivity).setBottomNavVisibility(View.VISIBLE)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onDetach() {
        super.onDetach()
        // Restores the system bars only if setFullScreen was called on this fragment.
        if (isFullScreen) {
            exitFullScreen()
        }
    }

    private fun exitFullScreen() {
        (requireActivity() as MainActivity).showSystemBars()
    }

    fun setFullScreen() {
        isFullScreen = true
        (requireActivity() as MainActivity).hideSystemBars()
    }

    fun showToast(message: String) {
        ToastHelper.show(requireActivity(), message)
    }

    fun showSnackBar(message: String) {
        // Skips the snackbar when the fragment is detached, where requireActivity would throw.
        if (isAdded && activity != null) {
            (requireActivity() as MainActivity).showSnackbar(message)
        }
    }

    fun showProgressBar(
        progressBar: ProgressBar?,
        isLoading: Boolean,
    ) {
        // Without an explicit bar, the code looks up ViewIds.progressBar in the root; if none is
        // found, neither branch does anything.
        val progressBarView = progressBar ?: binding.root.findViewById<ProgressBar>(ViewIds.progressBar)

        // A layout whose progress bar is included under another id has none to show.
        if (isLoading) {
            progressBarView?.let(ViewUtils::show)
        } else {
            progressBarView?.let(ViewUtils::hide)
        }
    }

    open fun onBoutonFermerClicked() {
        findNavController().navigateUp()
    }

    open fun initTransition() {
        // Enter and exit share the same duration, read from an integer resource.
        enterTransition = MaterialFadeThrough().apply { setDuration(resources.getInteger(IntegerRes.transitionDuration).toLong()) }
        exitTransition = MaterialFadeThrough().apply { setDuration(resources.getInteger(IntegerRes.transitionDuration).toLong()) }
    }

    open fun initToolbar() {
        // A toolbarId of 0 or less skips the whole setup: no menu provider, action bar or title.
        // The provider is bound to viewLifecycleOwner at RESUMED, so its menu is present only
        // while the view is resumed.
        if (configFragment.toolbarId > 0) {
            (requireActivity()).addMenuProvider(
                object : MenuProvider {
                    override fun onCreateMenu(
                        menu: Menu,
                        menuInflater: MenuInflater,
                    ) {
                        initMenuInflated(menu, menuInflater)
                    }

                    // Close goes through the overridable onBoutonFermerClicked and Home goes
                    // straight to navigateUp. Any other item goes to initOnMenuItemSelected, which
                    // returns false by default.
                    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                        when (menuItem.itemId) {
                            ViewIds.actionClose -> {
                                onBoutonFermerClicked()
                                true
                            }

                            android.R.id.home -> {
                                findNavController().navigateUp()
                                true
                            }

                            else -> initOnMenuItemSelected(menuItem)
                        }
                },
                viewLifecycleOwner,
                Lifecycle.State.RESUMED,
            )
            (requireActivity() as MainActivity).setSupportActionBar(requireView().findViewById<Toolbar>(configFragment.toolbarId))

            (requireActivity() as MainActivity).supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(configFragment.hasBackButton)
                it.setDisplayShowHomeEnabled(configFragment.hasBackButton)
            }

            setTitle(configFragment.title)
        }
    }

    open fun initMenuInflated(
        menu: Menu,
        menuInflater: MenuInflater,
    ) {
        // Inflates only when menuId is positive, using the activity's inflater rather than the one
        // passed in.
        if (configFragment.menuId > 0) {
            requireActivity().menuInflater.inflate(configFragment.menuId, menu)
        }
    }

    open fun initOnMenuItemSelected(menuItem: MenuItem): Boolean = false

    open fun setTitle(title: String?) {
        (requireActivity() as MainActivity).supportActionBar?.setTitle(title)
    }

    fun showKeyboard() {
        val currentFocus = (requireActivity() as MainActivity).currentFocus
        if (currentFocus != null) {
            // Does nothing when no view has focus, since the soft keyboard is shown for the
            // focused view.
            val inputManager =
                (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager?
            inputManager?.showSoftInput(
                currentFocus,
                InputMethodManager.SHOW_IMPLICIT,
            )
        }
    }

    fun hideKeyboard() {
        val currentFocus = (requireActivity() as MainActivity).currentFocus
        // Uses the focused view's window token to close the keyboard; without focus nothing
        // happens.
        if (currentFocus != null) {
            val inputManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(
                currentFocus.windowToken,
                0,
            )
        }
    }

    /**
     * Requires both a non-empty session token and a user id different from "".
     */
    fun isConnected(): Boolean =
        SessionStore.getToken().isNotEmpty() &&
            AdCounter.getUserId() != ""

    /* demande de connexion */
    fun loginAuthWall(
        fromProfil: Boolean,
        searchName: String? = null,
    ) {
        // Replaces the fade set in initTransition with vertical shared-axis motion for leaving to
        // and returning from the auth wall.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)

        NavigationHelper.navigate(this, ViewIds.authWallFragment, AuthWallArgs(fromProfil, searchName).toBundle())
    }

    fun logoutAuthWall(fromProfil: Boolean = false) {
        // Order matters: the session is cleared first, then the shared listing state, then badge
        // refreshing is stopped before navigating.
        PAPApplication.instance.resetSession()

        // The activityViewModels delegate gives the instance scoped to the host activity, so other
        // fragments in it see the reset.
        val fromProfilFragmentToAnnonceViewModel: AnnoncesViewModel by activityViewModels()
        fromProfilFragmentToAnnonceViewModel.reset()

        refreshMainNavigation()

        if (fromProfil) {
            // With fromProfil set, the user goes straight back to the auth wall; otherwise a
            // snackbar is shown and the app navigates to the logout destination.
            loginAuthWall(true)
        } else {
            showSnackBar(getString(StringRes.logoutMessage))
            NavigationHelper.navigate(this, ViewIds.logoutDestination)
        }
    }

    fun refreshMenu() {
        // Makes the activity rebuild its menu, which runs onCreateMenu again for the registered
        // provider.
        requireActivity().invalidateOptionsMenu()
    }

    fun startPollingBadges() {
        (requireActivity() as MainActivity).startRefreshing()
    }

    /**
     * Only stops MainActivity's refreshing, the counterpart of startPollingBadges.
     */
    private fun refreshMainNavigation() {
        (requireActivity() as MainActivity).stopRefreshing()
    }
}
