package fr.sysator.ui.utilisateur.mon_compte

import app.alertes.BadgesViewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DetailBinding
import viewmodels.AccountViewModel
import listeners.ConfigurableFragment
import app.dialogs.Resource
import app.dialogs.ResourceStatus
import app.dialogs.TrackingManager
import app.dialogs.AppSettings.buildHttpsUrl as formatUrl
import app.dialogs.shareText
import fr.sysator.base.BaseFragment2
import fr.sysator.data.model.UtilisateurItem
import fr.sysator.model.ConfigFragment
import fr.sysator.model.MenuNavigationModel
import fr.sysator.widgets.SessionStore
import extensions.hide
import utils.navigateTo
import extensions.show
import kotlinx.coroutines.launch
import io.piano.android.analytics.model.Property
import io.piano.android.analytics.model.PropertyName
import app.res.DrawableIds
import app.res.StringRes
import app.res.ViewIds
import app.adapters.MenuNavigationRecyclerAdapter
import com.google.android.material.transition.MaterialSharedAxis

class MonCompteFragment : BaseFragment2<DetailBinding>() , ConfigurableFragment{


    private val accountViewModel: AccountViewModel by viewModels()
    private val profileViewModel: BadgesViewModel by activityViewModels()
    private lateinit var userInfo: UtilisateurItem
    private lateinit var menuItems: ArrayList<MenuNavigationModel>

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): DetailBinding {
        return DetailBinding.inflate(inflater, container, false)
    }

    override fun getConfig(): ConfigFragment {
        return ConfigFragment(
            menuId = -1,
            toolbarId = ViewIds.menu_mon_compte,
            title = getString(StringRes.mon_compte_title),
            hasBackButton = false,
            hasAnalytics = true,
            pianoRoute = emptyList()
        )
    }

    override fun initFragment() {
        initMenu()
        bindClickListeners()
        observeUnreadCount()
    }

    override fun onResume() {

        val token = SessionStore.getToken()
        // With no token, the auth wall is shown and the fragment is not finished, so no fetch
        // takes place.
        if (token.isEmpty()) {
            loginAuthWall(fromProfil = false)
        } else {
            // Each onResume registers a new observer on the LiveData returned here, bound to the
            // view lifecycle, so every return to this screen refetches the user and re-runs
            // handleUserResult.
            accountViewModel.fetchUserInfo().observe(viewLifecycleOwner) {
                handleUserResult(it)
            }
        }
        super.onResume()
    }

    override fun onMenuItemSelected(menuItem: Int) {
        when (menuItem) {
            // The share text uses the pass status from the last fetched userInfo to choose between
            // its two endings.
            OPT_PARTAGE -> {
                shareText(
                    requireContext(),
                    String.format(
                        getString(StringRes.share_text_format),
                        formatUrl("www.annonces.example"),
                        SessionStore.getShareCode(),
                        if (this::userInfo.isInitialized && userInfo.hasPassAvantPremiere)
                            getString(StringRes.share_with_pass)
                        else getString(StringRes.share_without_pass)
                    )

                )
            }

            else -> {
                // Transitions are set before navigating so they apply to leaving this screen and
                // to coming back to it.
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                navigateTo(menuItem)
            }
        }
    }

    private fun initMenu() {

        // Slugs are the keys used by updateLeaseMenuItem and updateBadge, so renaming one here
        // needs the same change there; only the messagerie entry is created with a badge.
        menuItems = arrayListOf(
            MenuNavigationModel(getString(StringRes.menu_mes_annonces), DrawableIds.ic_mes_annonces, "mes-annonces", ViewIds.nav_mes_annonces, false),
            MenuNavigationModel(getString(StringRes.menu_messagerie), DrawableIds.ic_messagerie, "messagerie", ViewIds.nav_messagerie, true),
            MenuNavigationModel(getString(StringRes.menu_mes_alertes), DrawableIds.ic_mes_alertes, "mes-alertes", ViewIds.nav_mes_alertes, false),
            MenuNavigationModel(getString(StringRes.menu_mes_favoris), DrawableIds.ic_mes_favoris, "mes-favoris", ViewIds.nav_mes_favoris, false),
            MenuNavigationModel(
                getString(StringRes.menu_mon_dossier_locataire),
                DrawableIds.ic_dossier_locataire,
                "mon-dossier-locataire",
                0,
                false
            ),
            MenuNavigationModel(getString(StringRes.menu_mes_abonnements), DrawableIds.ic_mes_abonnements, "mes-abonnements", ViewIds.nav_mes_abonnements, false),
            MenuNavigationModel(getString(StringRes.menu_parametres), DrawableIds.ic_parametres, "parametres", ViewIds.nav_parametres, false)
        )
        binding.sectionLayout.recyclerView.apply {
            adapter = MenuNavigationRecyclerAdapter(
                items = menuItems,
                callback = this@MonCompteFragment
            )
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

    }

    private fun bindClickListeners() {

        binding.includedLayout.firstBarButton.setOnClickListener { onResendClick(it) }
        binding.includedLayout.secondBarButton.setOnClickListener { onLogoutClick(it) }

    }

    private fun onResendClick(v: View) {

        resendActivationEmail()

    }

    private fun onLogoutClick(v: View) {

        logoutAuthWall()

    }

    private fun handleUserResult(result: Resource<UtilisateurItem>?) {

        if (result == null) return
        when (result.status) {
            ResourceStatus.SUCCESS -> {
                result.data?.let {
                    // userInfo is lateinit and is set only here, so the resend button throws if
                    // used before the first successful fetch.
                    userInfo = it
                    // The lease item is rebuilt before the account info, so its title matches
                    // hasPassAvantPremiere by the time the menu group is shown.
                    updateLeaseMenuItem()
                    updateAccountInfo()
                }
            }

            // Errors and loading are ignored, so a failed fetch leaves the previous account
            // display on screen.
            ResourceStatus.ERROR, ResourceStatus.LOADING -> {
            }
        }

    }

    private fun updateAccountInfo() {

        // A null activation date means the e-mail is not confirmed: the activation panel replaces
        // the menu group and a different page is tracked.
        if (userInfo.dateActivationEmail == null) {

            binding.includedLayout.barText.text = requireContext().getString(StringRes.activation_email_message, userInfo.email)
            binding.includedLayout.firstBarButton.text = requireContext().getString(StringRes.activation_email_resend, userInfo.email)
            binding.includedLayout.root.show()
            binding.group.hide()
            TrackingManager.INSTANCE.trackPageDisplay(
                listOf(
                    Property(PropertyName("page"), "utilisateur/not-activated"),
                    Property(PropertyName("page_chapter1"), "utilisateur"),
                    Property(PropertyName("page_chapter2"), "not-activated"),
                )
            )

        } else {

            binding.includedLayout.root.hide()
            binding.group.show()
            TrackingManager.INSTANCE.trackPageDisplay(
                listOf(
                    Property(PropertyName("page"), "utilisateur/mon-compte"),
                    Property(PropertyName("page_chapter1"), "utilisateur"),
                    Property(PropertyName("page_chapter2"), "mon-compte")
                )
            )
        }
        // Initial of the e-mail address, shown as avatar letter
        binding.footerText.text = userInfo.email.first().uppercase()
        binding.subtitleText.text = userInfo.email

    }

    private fun updateLeaseMenuItem() {
        // The item is found by slug rather than by position, so reordering the list in initMenu
        // does not break this update; if no item has the slug, nothing changes.
        menuItems.indexOfFirst { it.slug == "mon-dossier-locataire" }
            .takeIf { it != -1 }
            ?.let { index ->
                menuItems[index] = MenuNavigationModel(
                    label = if (userInfo.hasPassAvantPremiere) {
                        "Mon pass Exclusivité"
                    } else {
                        getString(StringRes.menu_mon_dossier_locataire)
                    },
                    icone = DrawableIds.ic_dossier_locataire,
                    slug = "mon-dossier-locataire",
                    navigation = 0,
                    withBadge = false
                )
                // The list is changed in place and shared with the adapter, so only this row needs
                // a redraw notification.
                binding.sectionLayout.recyclerView.adapter?.notifyItemChanged(index)
            }
    }

    private fun resendActivationEmail() {
        accountViewModel.resendActivationEmail(userInfo.email).observe(viewLifecycleOwner) {
            handleResendResult(it)
        }
    }

    private fun handleResendResult(result: Resource<Boolean>?) {
        if (result == null) return
        when (result.status) {
            ResourceStatus.SUCCESS -> {
                // The snackbar appears only when the server confirms with true; false, errors and
                // loading show nothing.
                if (result.data == true) {
                    showSnackBar("Un email a été envoyé à ${userInfo.email}")
                }
            }

            ResourceStatus.ERROR, ResourceStatus.LOADING -> {
            }
        }
    }

    private fun observeUnreadCount() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so badge updates never touch
            // the view while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                profileViewModel.badges
                    .collect { nbUnread -> updateMessageBadge(nbUnread) }
            }
        }
    }

    private fun updateMessageBadge(nbUnread: Int?) {
        // A null count leaves the current badge unchanged rather than clearing it.
        nbUnread?.let {
            // The cast assumes initMenu has already set this adapter; initFragment runs initMenu
            // before observeUnreadCount for that reason.
            val adapter = binding.sectionLayout.recyclerView.adapter as MenuNavigationRecyclerAdapter
            adapter.updateBadge("messagerie", it)
        }
    }


    companion object {
        private const val OPT_PARTAGE = 0
    }


}
