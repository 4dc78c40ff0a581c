/*
 * Hosts the app's navigation graph and bottom bar, and sends deep links and notification extras to
 * the right destinations. It swaps the main content for an upgrade panel or a no-connection view
 * based on flows it collects while started. While resumed, it polls unread badge counts once a
 * minute, and the result drives the badge on the profile tab. It also handles the two-press exit
 * on the home screen, manual window insets, and the notification permission flow on newer Android
 * versions.
 */
package fr.sysator

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.Lifecycle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavDestination
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import fr.sysator.base.BaseFragment2
import fr.sysator.data.model.CriteresListe
import fr.sysator.model.CriteresRechercheModel
import fr.sysator.ui.accueil.AccueilFragment
import fr.sysator.ui.liste_annonces.ListeAnnoncesFragment
import fr.sysator.ui.utilisateur.messagerie.conversation.MessagerieDetailFragmentArgs
import fr.sysator.widgets.AuthViewModel
import fr.sysator.widgets.SessionStore
import app.alertes.BadgesViewModel
import databinding.ActivityMainBinding
import utils.ToastHelper as Toasts
import extensions.hide
import extensions.show
import app.res.StringRes
import app.res.ViewIds
import search.ListViewModel
import annonce.AnnonceDetailArgs
import annonce.AnnonceRedirectArgs
import recovery.RecoveryMdpArgs
import app.dialogs.ApiClient
import app.dialogs.NetworkMonitor
import app.dialogs.Resource
import app.dialogs.ResourceStatus
import app.dialogs.PassType
import app.dialogs.TrackingManager
import utils.UpgradeNavigator
import app.dialogs.AppSettings
import ads.AdCounter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class MainActivity : AppCompatActivity() {

    private var isNavigating = false
    /**
     * True while the one-minute badge polling loop is active; startRefreshing sets it, and
     * stopRefreshing clears it.
     */
    private var isRefreshing = false
    /**
     * Latched by openAnnonce once it has scheduled its navigation so later calls return early;
     * nothing in this activity resets it.
     */
    private var searchStarted = false
    /**
     * Records whether the current permission request came from an explicit retry;
     * showNotificationRationale only shows its settings dialog when this is true and the
     * permission was denied.
     */
    private var notificationsWanted = false
    /**
     * Mirrors the last unauthorized state so updateConnectionState can bring back the upgrade
     * panel instead of the nav host when the connection returns.
     */
    private var upgradeVisible = false

    private lateinit var navController: NavController
    private lateinit var binding: ActivityMainBinding
    private val authViewModel: AuthViewModel by viewModels()
    private val notificationViewModel: BadgesViewModel by viewModels()
    private val listViewModel: ListViewModel by viewModels()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * The same Runnable instance is posted and removed, which is what lets stopRefreshing cancel a
     * pending poll.
     */
    private val refreshRunnable = Runnable { runRefresh() }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            showNotificationRationale(isGranted)
        }

    /**
     * On the home fragment, the first press shows a toast and opens a 2-second window, and a
     * second press inside it closes the task. Elsewhere it navigates up only when the nav host's
     * child back stack has entries. Because the callback is always enabled, the back press is
     * otherwise consumed with no effect.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        private var doubleBackToExitPressedOnce = false
        override fun handleOnBackPressed() {
            val navHostFragment = supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment
            val count = navHostFragment.childFragmentManager.backStackEntryCount
            // The first child fragment is treated as the current screen; this indexing requires
            // the nav host to hold at least one child fragment.
            val fragment = navHostFragment.childFragmentManager.fragments[0]
            if (fragment is AccueilFragment) {
                if (doubleBackToExitPressedOnce) {
                    finishAffinity()
                    return
                }
                doubleBackToExitPressedOnce = true
                Toasts.show(this@MainActivity, getString(StringRes.pressBackAgain))
                // Uses a fresh Handler rather than the activity's, so stopRefreshing's
                // removeCallbacks never cancels this reset.
                Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
            } else if (count > 0) {
                navController.navigateUp()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before inflation and before observeViewModels starts collecting NetworkMonitor's
        // connected state.
        NetworkMonitor.refreshConnectionState(this)
        enableEdgeToEdge()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment
        navController = navHostFragment.navController
        binding.bottomNavView.setupWithNavController(navController)
        binding.bottomNavView.itemIconTintList = null // each tab keeps its icon's colour

        // The true flag makes nested fragments report too; each BaseFragment2 applies its config's
        // bottom bar visibility once its view exists.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is BaseFragment2<*>) {
                    setBottomNavVisibility(f.getConfig().bottomNavigationVisibility)
                }
            }
        }, true)

        observeViewModels()
        initInsets()
        // Only on first creation, so a recreated activity does not process the launching intent's
        // deep link or extras a second time.
        if (savedInstanceState == null) onNewIntent(intent)

        navController.addOnDestinationChangedListener(::onDestinationChanged)
        // false means the rationale dialog is never shown here and notificationsWanted stays
        // false.
        ensureNotificationPermission(false)
        PAPApplication.instance.initChannels()
        TrackingManager.INSTANCE.trackAppVersion()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun observeViewModels() {
        // The criteria observers are attached only if mustFill() is true at creation time.
        if (CriteresRechercheModel.mustFill()) {
            listViewModel.getCriteresListe().observe(this) { applySearchCriteria(it) }
            listViewModel.getCriteresState().observe(this) { handleLoadingState(it) }
        }
        binding.bottomNavView.setOnItemReselectedListener(::onBottomNavReselected)
        binding.bottomNavView.setOnItemSelectedListener(::onBottomNavSelected)

        lifecycleScope.launch {
            // The four collectors are cancelled when the activity stops and relaunched when it
            // starts again, so view updates only happen while it is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { ApiClient.unauthorizedState.collect { updateUpgradeVisibility(it) } }
                launch { NetworkMonitor.getConnectedState().collect { updateConnectionState(it) } }
                launch { ApiClient.errorEvents.collect { updateTitle(it) } }
                launch { notificationViewModel.nbNonLus().collect { updateBadgeCount(it) } }
            }
        }

        authViewModel.getErrors().observe(this, ::handleGeneralMessage)
    }

    /**
     * Showing the upgrade panel hides the nav host and vice versa; the click listener is
     * reattached on every emission.
     */
    private fun updateUpgradeVisibility(show: Boolean) {
        AdCounter.setUpgradeVisible(show)
        upgradeVisible = show
        binding.upgradeButton.setOnClickListener { UpgradeNavigator.openUpgrade(this) }
        if (show) { binding.clUpgrade.show(); binding.navHostFragment.hide() }
        else { binding.clUpgrade.hide(); binding.navHostFragment.show() }
    }

    /**
     * When offline, both content panels are hidden behind the no-connection view. When back
     * online, upgradeVisible decides whether the upgrade panel or the nav host reappears.
     */
    private fun updateConnectionState(isConnected: Boolean) {
        if (isConnected) {
            binding.llNoConnection.hide()
            if (upgradeVisible) binding.clUpgrade.show() else binding.navHostFragment.show()
        }
        else { binding.clUpgrade.hide(); binding.navHostFragment.hide(); binding.llNoConnection.show() }
    }

    /**
     * An empty string hides the title view instead of showing blank text.
     */
    private fun updateTitle(title: String) {
        if (title.isNotEmpty()) { binding.titleView.text = title; binding.titleView.show() }
        else binding.titleView.hide()
    }

    /**
     * A null count leaves the badge untouched, and zero or less goes through
     * hideNotificationBadge. A positive count, for example 3, shows 3 on the profile tab.
     */
    private fun updateBadgeCount(count: Int?) {
        if (count != null) {
            if (count > 0) { binding.bottomNavView.getOrCreateBadge(ViewIds.profile).apply { isVisible = true; number = count } }
            else hideNotificationBadge()
        }
    }

    /**
     * Routes on the first path segment; for "utilisateur" the last segment picks the action, and a
     * link with no segments is ignored.
     */
    private fun handleDeepLink(deepLink: Uri?) {
        if (deepLink == null) return
        val path = deepLink.pathSegments
        if (path.isEmpty()) return
        val lastPath = deepLink.lastPathSegment

        when (path[0]) {
            "utilisateur" -> {
                // A missing last segment returns from handleDeepLink entirely.
                when (lastPath ?: return) {
                    "activate" -> {
                        val token = deepLink.getQueryParameter("token") ?: ""
                        val email = deepLink.getQueryParameter("email") ?: ""
                        var contexte = ""
                        deepLink.getQueryParameter("contexte")?.let { contexte = it }
                        // contexte is passed along so that a successful activation can choose
                        // between openAnnonce and the success screen.
                        authViewModel.confirmEmail(email, token).observe(this) { handleActivationResult(contexte, it) }
                    }
                    "renew" -> {
                        val token = deepLink.getQueryParameter("token") ?: ""
                        val email = deepLink.getQueryParameter("email") ?: ""
                        // Navigates to password recovery only when both token and email are
                        // present.
                        if (token != "" && email != "") navController.navigate(ViewIds.recovery, RecoveryMdpArgs(email, token).toBundle())
                    }
                }
            }
            "annonces" -> Pattern.compile("-?r(\\d+)$", Pattern.CASE_INSENSITIVE).matcher(deepLink.lastPathSegment.toString()).let {
                if (it.find()) { val id = it.group(1); if (!id.isNullOrEmpty()) navController.navigate(ViewIds.annonces, AnnonceDetailArgs(id.toInt(), null, false).toBundle()) }
            }
            "annonce" -> Pattern.compile("-?r(\\d+)$", Pattern.CASE_INSENSITIVE).matcher(deepLink.lastPathSegment.toString()).let {
                if (it.find()) { val id = it.group(1); if (!id.isNullOrEmpty()) navController.navigate(ViewIds.annonce, AnnonceRedirectArgs(id.toInt(), "vacances").toBundle()) }
            }
        }
    }

    /**
     * A successful true result opens the annonce for the PASS_AVANT_PREMIERE context and the
     * success screen otherwise; a false result goes to the failed screen. An ERROR result must
     * carry a non-null message because of the forced unwrap.
     */
    private fun handleActivationResult(contexte: String, data: Resource<Boolean>?) {
        if (data == null) return
        when (data.status) {
            ResourceStatus.SUCCESS -> data.data?.let {
                if (it) {
                    if (contexte == PassType.PASS_AVANT_PREMIERE.value) openAnnonce(contexte)
                    else navController.navigate(ViewIds.activationSuccess)
                }
                else navController.navigate(ViewIds.activationFailed)
            }
            ResourceStatus.ERROR -> showSnackbar(data.message!!)
            ResourceStatus.LOADING -> Unit
        }
    }

    /**
     * A missing token ends the loop first; after that, it loads badges and schedules the next call
     * 60 seconds later, but only while isRefreshing is still true.
     */
    private fun refreshNotifications() {
        if (SessionStore.getToken().isEmpty()) { stopRefreshing(); return }
        if (!isRefreshing) return
        notificationViewModel.loadBadges().observe(this) { handleNotificationError(it) }
        if (isRefreshing) handler.postDelayed(refreshRunnable, 60000)
    }

    /**
     * Any error stops polling and shows the message, which must be non-null; polling restarts only
     * through startRefreshing, for example on the next onResume.
     */
    private fun handleNotificationError(result: Resource<*>?) {
        if (result == null) return
        when (result.status) {
            ResourceStatus.SUCCESS, ResourceStatus.LOADING -> Unit
            ResourceStatus.ERROR -> { stopRefreshing(); Toasts.show(this, result.message!!) }
        }
    }

    /**
     * Ignores null or unsuccessful results; otherwise fills the vacances, vente and location
     * criteria from the response.
     */
    private fun applySearchCriteria(criteria: CriteresListe?) {
        criteria?.takeIf { it.success }?.let {
            CriteresRechercheModel.apply {
                fillIt("vacances", it.vacances)
                fillIt("vente", it.vente)
                fillIt("location", it.location)
            }
        }
    }

    private fun handleLoadingState(result: Resource<*>?) {
        if (result == null) return
        when (result.status) {
            ResourceStatus.SUCCESS, ResourceStatus.ERROR, ResourceStatus.LOADING -> Unit
        }
    }

    /**
     * Reselecting the list tab reopens the search with the last criteria, unless AdCounter says an
     * ad should be shown.
     */
    private fun onBottomNavReselected(item: MenuItem) {
        if (item.itemId == ViewIds.liste) {
            val navHostFragment = supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment
            val fragment = navHostFragment.childFragmentManager.fragments[0]
            if (fragment is ListeAnnoncesFragment && !AdCounter.shouldShowAd()) fragment.openSearchWithLastCriteria()
        }
    }

    /**
     * Returning true marks the item as selected, while unknown ids return false. The profile tab
     * goes to a non-modal login instead when there is no token.
     */
    private fun onBottomNavSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.home -> navController.navigate(ViewIds.home)
            ViewIds.liste -> navController.navigate(ViewIds.liste)
            ViewIds.alerts -> navController.navigate(ViewIds.alerts)
            ViewIds.profile -> {
                if (SessionStore.getToken().isEmpty()) navController.navigate(ViewIds.login, Bundle().apply { putBoolean("modalWindow", false) })
                else navController.navigate(ViewIds.profile)
            }
            else -> return false
        }
        return true
    }

    /**
     * Only the "general" key of the error object is shown to the user.
     */
    private fun handleGeneralMessage(errors: JsonObject?) {
        errors?.get("general")?.let { showSnackbar(it.asString) }
    }

    /**
     * Insets are applied by hand: the bottom padding uses the keyboard height while the keyboard
     * is shown and the system bar height otherwise. Returning CONSUMED stops the insets from
     * reaching child views.
     */
    private fun initInsets() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            val imeVisible: Boolean = insets.isVisible(WindowInsetsCompat.Type.ime())

            Log.d("initInsets",imeVisible.toString())
            if (imeVisible) {
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, ime.bottom)
            } else {
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            }
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Reports up-navigation as handled without navigating.
     */
    override fun onSupportNavigateUp() = true
    private fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Reset on every destination change.
        isNavigating = false

        // Reaching the activation-failed screen while logged out pushes the non-modal login on
        // top.
        if (destination.id == ViewIds.activationFailed && SessionStore.getToken().isEmpty()) {
            navController.navigate(ViewIds.login, Bundle().apply { putBoolean("modalWindow", false) })
        }
    }

    fun setBottomNavVisibility(visibility: Int) {
        // Skips the assignment when the visibility already matches.
        if (binding.bottomNavView.visibility == visibility) return
        binding.bottomNavView.visibility = visibility
    }

    fun startRefreshing() { isRefreshing = true; refreshNotifications() }
    /**
     * Cancels any pending poll before clearing the flag, then asks the view model to stop loading.
     */
    fun stopRefreshing() { handler.removeCallbacks(refreshRunnable); isRefreshing = false; notificationViewModel.stopLoading() }
    /**
     * Resets the stored unread count to 0, and clears the badge's number only if it was visible.
     */
    private fun hideNotificationBadge() {
        val badge = binding.bottomNavView.getOrCreateBadge(ViewIds.profile)
        notificationViewModel.setNbNonLus(0)
        if (badge.isVisible) { badge.isVisible = false; badge.clearNumber() }
    }

    /**
     * The id parameter is the context string and is passed as the extra detail argument. The
     * annonce id comes from AdCounter; when it is empty, the user goes home instead.
     */
    private fun openAnnonce(id: String) {
        val idAlerte = AdCounter.getValue()
        if (idAlerte.isEmpty()) { navController.navigate(ViewIds.home); return }
        val annonceId = idAlerte.toInt()
        if (searchStarted) return
        // Goes home first, then to the detail after 200 ms. searchStarted is set right after
        // launch, so any call before the coroutine runs also returns early.
        lifecycleScope.launch {
            navController.navigate(ViewIds.home)
            delay(200)
            navController.navigate(ViewIds.annonces, AnnonceDetailArgs(annonceId, null, false, id).toBundle())
        }
        searchStarted = true
    }

    /**
     * Does nothing if push is not allowed, or below Android 13. If a rationale is due, only a
     * retry shows the explanatory dialog, and its OK button launches the request; otherwise the
     * request launches directly.
     */
    fun ensureNotificationPermission(retry: Boolean) {
        val appSettings = PAPApplication.instance
        if (!appSettings.isPushAllowed()) return

        notificationsWanted = retry

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !appSettings.hasNotificationPermission(this) ) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                if (retry) {
                    AlertDialog.Builder(this).setTitle("Autorisation de notifications")
                        .setMessage("Pour enregistrer une alerte push, vous devez autoriser PAP à vous envoyer des notifications sur votre téléphone")
                        .setPositiveButton(getString(StringRes.ok)) { _, _ ->
                            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            // Cleared as soon as the dialog's OK launches the request, so a later
                            // denial from that request does not bring up the settings dialog.
                            notificationsWanted = false
                        }.setNegativeButton(android.R.string.cancel) { _, _ -> }
                        .show()
                }
            } else requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun showNotificationRationale(enabled: Boolean) {
        // Shown only when the permission was denied during a request made with the retry flag.
        if (!enabled && notificationsWanted)
            AlertDialog.Builder(this).setTitle("Autorisation de notifications")
                .setMessage("Pour recevoir les notifications, vous devez autoriser les notifications pour l'application PAP via les réglages du téléphone")
                .setPositiveButton(getString(StringRes.ok)) { _, _ -> }
                .show()
    }

    fun showSnackbar(value: String) {
        val snackbar = Snackbar.make(binding.container, value, Snackbar.LENGTH_LONG)
            .setAction("Ok") { }
            .setAnchorView(binding.bottomNavView)
        snackbar.show()
    }

    /**
     * A controller is built on each call from the window and root view.
     */
    fun showSystemBars() { val controller = WindowInsetsControllerCompat(window, binding.root); controller.show(WindowInsetsCompat.Type.systemBars()) }
    fun hideSystemBars() { val controller = WindowInsetsControllerCompat(window, binding.root); controller.hide(WindowInsetsCompat.Type.systemBars()) }
    /**
     * ACTION_VIEW intents go through handleDeepLink. Extras with an id open a URL for "article",
     * the messaging screen for "pov", and the annonce detail for any other type, including none;
     * the id is parsed with toInt.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.action == Intent.ACTION_VIEW) handleDeepLink(intent.data)
        intent.extras?.let {
            val id = it.getString("id"); val type = it.getString("type")
            if (id != null) {
                when (type) {
                    "article" -> it.getString("url")?.let { url -> AppSettings.openUrl(this, url) }
                    "pov" -> navController.navigate(ViewIds.pov, MessagerieDetailFragmentArgs(id.toInt(), false, true).toBundle())
                    else -> navController.navigate(ViewIds.annonces, AnnonceDetailArgs(id.toInt(), null, true).toBundle())
                }
            }
        }
    }

    /**
     * Starts polling on resume unless it is already running; onPause stops it, so polling only
     * happens in the foreground.
     */
    override fun onResume() { if (!isRefreshing) startRefreshing(); super.onResume() }
    override fun onPause() { stopRefreshing(); super.onPause() }
    /**
     * Target of refreshRunnable, which reposts itself through refreshNotifications.
     */
    private fun runRefresh() { refreshNotifications() }
}
