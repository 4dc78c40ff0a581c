/*
 * Shows an account settings screen as a vertical list of three entries: change password, delete
 * account and log out. getConfig gives the host the toolbar id, title, back button and analytics
 * route. initFragment builds the list and hands it to the adapter together with this fragment.
 * Taps come back through onMenuItemSelected, which sends negative ids to local actions and every
 * other id to NavigationHelper as a navigation destination.
 */
package fr.sysator.ui.utilisateur.parametres_compte

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MenuNavigationRecyclerAdapter
import io.piano.android.analytics.model.PropertyName
import io.piano.android.analytics.model.Property
import com.google.android.material.transition.MaterialSharedAxis
import app.binding.TwoPaneBinding
import fr.sysator.base.BaseFragment2
import fr.sysator.model.ConfigFragment
import fr.sysator.model.MenuNavigationModel
import listeners.ConfigurableFragment
import utils.NavigationHelper
import fr.sysator.R
import viewmodels.AccountDeletionViewModel

class ParametresCompteFragment :
    BaseFragment2<TwoPaneBinding>(),
    ConfigurableFragment {

    /**
     * Created on first access by the viewModels() delegate and scoped to this fragment.
     */
    private val viewModel: AccountDeletionViewModel by viewModels()

    /**
     * Calls getString, so this needs the fragment attached to a context. The page property
     * "utilisateur/parametres" is the two chapter values joined with a slash.
     */
    override fun getConfig(): ConfigFragment = ConfigFragment(
        menuId = -1,
        toolbarId = R.id.account_settings_fragment,
        title = getString(R.string.account_settings_title),
        hasBackButton = true,
        hasAnalytics = true,
        pianoRoute = listOf(
            Property(PropertyName("page"), "utilisateur/parametres"),
            Property(PropertyName("page_chapter1"), "utilisateur"),
            Property(PropertyName("page_chapter2"), "parametres")
        )
    )

    override fun initFragment() {
        // Action ids -2 and -1 are handled locally in onMenuItemSelected
        val menuList = arrayListOf(
            MenuNavigationModel(
                label = getString(R.string.change_password),
                icone = R.drawable.ic_change_password,
                slug = "changement-mdp",
                navigation = R.id.action_change_password,
                false
            ),
            MenuNavigationModel(
                label = getString(R.string.delete_account),
                icone = R.drawable.ic_delete_account,
                slug = "supprimer-compte",
                navigation = -2,
                false
            ),
            MenuNavigationModel(
                label = getString(R.string.logout),
                icone = R.drawable.ic_logout,
                slug = "deconnexion",
                navigation = -1,
                false
            )
        )

        // The fragment is passed to the adapter along with the list, which gives the adapter a
        // reference to call back into. The list is vertical and not reversed.
        binding.headerInclude.recyclerView.apply {
            adapter = MenuNavigationRecyclerAdapter(menuList, this@ParametresCompteFragment)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Enter moves forward along the horizontal axis and return moves backward, so the screen
     * slides in and out on the same axis.
     */
    override fun initTransition() {
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    /**
     * For example, the change-password entry carries R.id.action_change_password and falls to the
     * else branch. Any negative id other than -2 or -1 would also be passed to NavigationHelper.
     */
    override fun onMenuItemSelected(actionId: Int) {
        when (actionId) {
            -2 -> showDeleteAccountDialog()
            -1 -> logoutAuthWall()
            else -> NavigationHelper.navigateTo(this, actionId)
        }
    }

    /**
     * The sheet is shown through parentFragmentManager, so it belongs to the host's manager rather
     * than to this fragment's child manager.
     */
    private fun showDeleteAccountDialog() {
        AccountDeletionFragment.factory.create()
            .show(parentFragmentManager, "SuppressionCompteBottomSheetDialogFragment")
    }

    /**
     * attachToParent is false because the fragment framework adds the returned view to the
     * container itself.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = TwoPaneBinding.inflate(inflater, container, false)

    companion object
}
