/*
 * Shows the detail screen of one listing. initFragment reads the navigation arguments, registers
 * the LiveData observers and starts loading the listing by id. Each listing that annonceViewModel
 * emits goes through handleAnnonce, which may open the pass screen, and then through bindAnnonce,
 * which fills every section and wires its buttons to AnnonceActions. Two flags,
 * passAvantPremiereHandled and needsPassRefresh, limit when the pass screen opens automatically.
 * Login, pass and purchase signals from the activity-scoped view models clear the current listing
 * and load it again.
 */
package fr.sysator.ui.detail_annonce

import app.alertes.AlertesFavorisViewModel
import app.alertes.AnnoncesViewModel
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import app.binding.DiagnosticDetailBinding
import ads.AdCounter as UserPreferences
import com.google.android.material.chip.ChipGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import interfaces.OnPhotoClickListener
import app.dialogs.DiagnosticIndices
import app.dialogs.MarkerMapController
import app.dialogs.PassType
import app.dialogs.TrackingManager
import app.dialogs.convertHtmlToText
import app.dialogs.AppSettings.buildHttpsUrl as getUrl
import fr.sysator.base.BaseFragment2
import fr.sysator.data.model.AnnonceItem
import fr.sysator.data.model.Piano
import fr.sysator.model.ConfigFragment
import fr.sysator.widgets.SessionStore
import annonce.detail.AnnonceActions
import annonce.detail.AnnonceDetailViewModel
import annonce.detail.ArgsViewModel
import annonce.detail.ContactAnnonceurViewModel
import extensions.clear
import utils.getColorCompat
import extensions.hide
import utils.navigate
import extensions.setEnabledState
import extensions.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.piano.android.analytics.model.PropertyName
import io.piano.android.analytics.model.Property
import web.WebModel as PassAvantPremiereArgs
import oc.PassAvantPremiereViewModel
import tc.SubscriptionViewModel
import app.res.ColorIds
import app.res.ConfigRes
import app.res.StringRes
import app.res.ViewIds
import com.google.android.material.transition.MaterialSharedAxis
import app.adapters.PhotoPagerAdapter

/**
 * Implements OnPhotoClickListener because bindAnnonce passes this fragment to PhotoPagerAdapter,
 * which reports photo taps back through onItemClicked.
 */
class AnnoncePAPFragment : BaseFragment2<DiagnosticDetailBinding>(),OnPhotoClickListener {
    /**
     * Set from argsViewModel.contexte in initFragment and reset to null in onDestroy.
     * handleAnnonce compares it with PassType.PASS_AVANT_PREMIERE.value to decide whether to open
     * the pass screen without a tap.
     */
    private var source : String? = null
    private val argsViewModel by navArgs<ArgsViewModel>()
    /**
     * Only this view model is scoped to the fragment. The ones below are activity-scoped, so they
     * are shared with other fragments and outlive this one, which is why the photo position and
     * contact state survive a view recreation.
     */
    private val sessionViewModel : AlertesFavorisViewModel by viewModels()
    private val annonceViewModel : AnnonceDetailViewModel by activityViewModels()
    private val sharedViewModel : ContactAnnonceurViewModel by activityViewModels()
    private val authViewModel : AnnoncesViewModel by activityViewModels()
    private val passAvantPremiereViewModel : PassAvantPremiereViewModel by activityViewModels()
    private val subscriptionViewModel : SubscriptionViewModel by activityViewModels()
    /**
     * Created in initFragment. bindAnnonce calls map.showMarker, so a listing must not be bound
     * before initFragment has run.
     */
    private lateinit var map: MarkerMapController
    /**
     * Sent as the source argument on every toggleFavorite call from this screen.
     */
    private val papSource = "pap"
    /**
     * Set by onLoginChanged when the stored title is empty. It is reset and consumed by the next
     * handleAnnonce call for a listing that needs a pass the user lacks, so it opens the pass
     * screen once.
     */
    private var needsPassRefresh = false
    /**
     * Keeps the pass screen from reopening on each later emission once it has been shown for a
     * pass-context entry.
     */
    private var passAvantPremiereHandled = false
    /**
     * Built lazily so the activity-scoped view models are first read when an action is used, after
     * the fragment is attached.
     */
    private val actions by lazy {
        AnnonceActions(this, annonceViewModel, sessionViewModel, authViewModel, sharedViewModel)
    }
    /**
     * These observers are kept as fields so that observeLiveData can remove the same instance
     * before it observes again.
     */
    private val pianoObserver = Observer<Piano?> {piano -> logPianoEvent(piano)}
    private val userChangeObserver = Observer<Boolean> {b -> onLoginChanged(this, b)}
    private val clearPrefsObserver = Observer<Boolean> {b -> clearPreferences(b)}
    private val passObserver = Observer<Boolean> {b -> onPassStateChanged(this, b)}
    private val passGrantedObserver = Observer<Boolean> {b -> onPassPurchased(this, b)}

    override fun getConfig() = ConfigFragment(
        ConfigRes.annoncePap,
        ViewIds.annoncePapFragment,
        "",
        true,
        true,
        8
    )

    /**
     * Page swipes are written to annonceViewModel through setPosition, and the position LiveData
     * scrolls the pager. Because the position lives in the activity-scoped model, bindAnnonce can
     * restore it with getPosition after the view is recreated.
     */
    private fun observeLiveData() {
        binding.viewPagerInclude.pageSwitcher.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
            override fun onPageScrollStateChanged(state: Int) {    }
            override fun onPageSelected(position: Int) { annonceViewModel.setPosition(position) }
        })

        // These lambda observers are new on each call and are tied to viewLifecycleOwner, so they
        // are dropped when the view is destroyed.
        annonceViewModel.getPositionLive().observe(viewLifecycleOwner) { scrollToPage(it) }
        annonceViewModel.getFavoriLive().observe(viewLifecycleOwner) { b -> updateFavoriteButton(this, b) }
        annonceViewModel.getErrorMessage().observe(viewLifecycleOwner) { j -> handleGeneralError(this, j as JsonObject?) }
        annonceViewModel.getAnnonceLive().observe(viewLifecycleOwner) { item -> handleAnnonce(this, item) }
        // Observers are detached first so that a recreated view does not register them twice
        annonceViewModel.getPianoLive().removeObserver(pianoObserver)
        annonceViewModel.getPianoLive().observe(viewLifecycleOwner, pianoObserver)
        passAvantPremiereViewModel.passGrantedLive.removeObserver(passGrantedObserver)
        passAvantPremiereViewModel.passGrantedLive.observe(viewLifecycleOwner, passGrantedObserver)
        passAvantPremiereViewModel.passLive.removeObserver(passObserver)
        passAvantPremiereViewModel.passLive.observe(viewLifecycleOwner, passObserver)
        subscriptionViewModel.subscriptionLive.removeObserver(userChangeObserver)
        subscriptionViewModel.subscriptionLive.observe(viewLifecycleOwner, userChangeObserver)
        subscriptionViewModel.clearSessionLive.removeObserver(clearPrefsObserver)
        subscriptionViewModel.clearSessionLive.observe(viewLifecycleOwner, clearPrefsObserver)
    }

    /**
     * Only an error object that has a "general" key shows its text and leaves the screen. A null
     * object, or one without that key, does nothing.
     */
    private fun handleGeneralError(f : AnnoncePAPFragment, j : JsonObject?) {
        j?.get("general")?.let {
            f.showSnackBar(it.asString)
            f.findNavController().popBackStack()
        }
    }

    /**
     * A null item is ignored. The pass check runs before binding, and the when branches are
     * ordered. For a pass-context entry, the first listing without a pass sets
     * passAvantPremiereHandled and opens the screen. Later emissions fall through to
     * needsPassRefresh, which opens it only if onLoginChanged set the flag.
     */
    private fun handleAnnonce(f : AnnoncePAPFragment, item : AnnonceItem?) {
        try {
            item?.let { a ->
                if (a.avantPremiere && !a.hasPassAvantPremiere) {
                    when {
                        f.source == PassType.PASS_AVANT_PREMIERE.value && !f.passAvantPremiereHandled -> {
                            f.passAvantPremiereHandled = true
                            f.showPassPopup()
                        }
                        f.needsPassRefresh -> {
                            f.needsPassRefresh = false
                            f.showPassPopup()
                        }
                        else -> Unit
                    }
                }
                // fromPush never changes for this fragment, so every non-null listing bound here
                // is tracked, including reloads after login or purchase.
                if(f.argsViewModel.fromPush) {
                    TrackingManager.INSTANCE.trackPushClicked("annonce")
                }
                f.bindAnnonce(a)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            f.showSnackBar("Une erreur est survenue!")
            f.findNavController().popBackStack()
        }
    }

    /**
     * A null position is ignored, and the scroll is animated.
     */
    private fun scrollToPage(integer: Int?) { integer?.let { binding.viewPagerInclude.pageSwitcher.setCurrentItem(it, true) } }

    /**
     * The button is updated directly. The menu is refreshed so that initMenuInflated can apply
     * updateFavoriteMenu again.
     */
    private fun updateFavoriteButton(f: AnnoncePAPFragment, b: Boolean?) {
        f.actions.updateFavoriteButton(f.binding.buttonBarInclude.btn2, b)
        f.refreshMenu()
    }

    /**
     * Only true clears the three stored values by writing empty strings. False leaves them as they
     * are.
     */
    private fun clearPreferences(z : Boolean) {

        if(z) {
            UserPreferences.setTitre("")
            UserPreferences.setPage("")
            UserPreferences.setAnnonceId("")
        }
    }

    /**
     * Acts only on true when a session token exists. The stored title decides the path after
     * login: a non-empty title makes initFragment toggle the favorite, while an empty one sets
     * needsPassRefresh here. The listing is then cleared and reloaded, so handleAnnonce sees the
     * new pass state.
     */
    private fun onLoginChanged(f: AnnoncePAPFragment, z: Boolean) {
        if(z && SessionStore.getToken().isNotEmpty()) {
            UserPreferences.setAnnonceId("")
            if(UserPreferences.getTitre().isEmpty())
                f.needsPassRefresh = true
            f.annonceViewModel.clearAnnonce()
            f.loadAnnonce()
            f.subscriptionViewModel.reset()
        }
    }

    /**
     * False is ignored. True asks the pass view model to reload.
     */
    private fun onPassStateChanged(f: AnnoncePAPFragment, z: Boolean) {
        if (z) {
            f.passAvantPremiereViewModel.reload()
        }
    }

    /**
     * Clearing and reloading the listing lets bindAnnonce read the new hasPassAvantPremiere, which
     * hides the pass overlay and shows the contact buttons.
     */
    private fun onPassPurchased(f: AnnoncePAPFragment, z: Boolean) {
        if (z) {
            f.annonceViewModel.clearAnnonce()
            f.loadAnnonce()
            f.showSnackBar("Vous avez désormais le Pass Exclusivité !")
            f.passAvantPremiereViewModel.reload()
        }
    }

    /**
     * Runs in the view's lifecycle scope, so the coroutine is cancelled when the view is
     * destroyed. viewLifecycleOwner throws if no view exists, so this must only be called while
     * the view is alive.
     */
    private fun loadAnnonce() {
        viewLifecycleOwner.lifecycleScope.launch {
            actions.observeAnnonce(argsViewModel.id)
        }
    }

    /**
     * Each optional section is first hidden or cleared, then shown only when the listing has data
     * for it. This keeps a rebind from leaving sections of an earlier listing. Click listeners are
     * reassigned on each bind so they capture the current item.
     */
    private fun bindAnnonce(item: AnnonceItem) {
        // Transport i uses the i-th label and the i-th chip group. Only indexes 0 to 2 exist in
        // these lists.
        val transportImages = listOf<TextView>(binding.fourthText, binding.fifthText, binding.sixthText)
        val groupImages = listOf<ChipGroup>(binding.firstChipGroup, binding.secondChipGroup, binding.thirdChipGroup)

        with(binding.buttonBarInclude) {
            btn1.setOnClickListener { onShareClick(this@AnnoncePAPFragment, item, it) }
            btn2.setOnClickListener { onFavoriteClick(this@AnnoncePAPFragment, item, it) }
            btn3.setOnClickListener { onReferenceClick(this@AnnoncePAPFragment, item, it) }
        }
        with(binding.twoButtonInclude) {
            firstButton.setOnClickListener { onPhoneClick(this@AnnoncePAPFragment, item, it) }
            secondButton.setOnClickListener { onProductClick(this@AnnoncePAPFragment, item, it) }
        }

        binding.firstButton.setOnClickListener { onPassClick(item, this@AnnoncePAPFragment, it) }

        // A listener is set only for a non-null URL. The visibility of these two buttons is
        // decided further down.
        item.visiteVirtuelle?.let { url -> binding.secondButton.setOnClickListener { onVisiteVirtuelleClick(this@AnnoncePAPFragment, url, it) } }
        item.video?.let { url -> binding.thirdButton.setOnClickListener { onVideoClick(this@AnnoncePAPFragment, url, it) } }

        binding.seventhText.hide()
        // The already-contacted text is shown only to connected users, and only when the listing
        // provides it.
        if (isConnected()) {
            item.dejaContacte?.let {
                binding.seventhText.text = it
                binding.seventhText.show()
            }
        }

        annonceViewModel.setFavori(item.favori)
        setTitle(item.titre)

        binding.textOnlyInclude.welcomeMessage.text = item.titre
        // With date D, the second format argument is "/ D". An empty date gives an empty argument,
        // so no slash appears.
        binding.singleTextInclude.label.text = String.format(
            getString(StringRes.referenceFormat),
            item.referenceCourte,
            if (item.date.isNotEmpty()) "/ ${item.date}" else ""
        )
        binding.secondText.text = item.caracteristiques
        binding.thirdText.text = convertHtmlToText(requireContext(), item.texte)

        // A new adapter is made on each bind with this fragment as the click listener. The pager
        // then moves to the position saved in the activity-scoped model.
        binding.viewPagerInclude.pageSwitcher.adapter = PhotoPagerAdapter(
            requireActivity(),
            item.photos.toTypedArray(),
            this,
            PhotoPagerAdapter.PhotoMode.DETAIL,
            null
        )

        binding.viewPagerInclude.pageSwitcher.setCurrentItem(
            annonceViewModel.getPosition(),
            true
        )

        binding.fourthSectionInclude.card.hide()
        // The map card appears only for a valid marker. The marker is force-unwrapped here and in
        // openMapMarker, so this branch depends on marker being non-null.
        if (item.isMarkerValide()) {
            with(binding) {
                fifthSectionInclude.root.isClickable = false
                fourthSectionInclude.card.isClickable = false
                fourthSectionInclude.card.show()
            }

            map.showMarker(
                this,
                binding.fifthSectionInclude.root.id,
                item.marker!!
            ) {
                // openMapMarker only registers the click action. The map opens later, when it is
                // tapped.
                openMapMarker(map, this, item)
            }
        }

        binding.firstText.clear()
        if (item.prix != null) {
            binding.firstText.text = item.prix
            binding.firstText.show()
        }

        // Old pictos are removed first, so rebinding does not stack icons. Each chip group stays
        // hidden until a picto is added to it.
        binding.firstGroup.hide()
        item.transports?.let { transports ->
            binding.firstGroup.show()
            groupImages.forEach { it.removeAllViews(); it.hide() }

            transports.forEachIndexed { index, metro ->
                transportImages[index].text = metro.label

                metro.pictos.forEach {
                    val image = ImageView(requireContext())
                    // 18 dp is converted to pixels for the screen density. For example, a density
                    // of 2.0 gives 36 px.
                    val dpSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 18f,
                        image.resources.displayMetrics
                    ).toInt()
                    val layoutParams = LinearLayout.LayoutParams(dpSize, dpSize)
                    // The picto id is prefixed to form the lookup key. For example, picto "m1"
                    // matches an entry whose first value is "transport-m1". With no match, the
                    // ImageView is still added, but with no image.
                    DiagnosticIndices.getTransportLines().firstOrNull { entry ->
                        entry.first == "transport-$it"
                    }?.second?.let {
                        image.setImageResource(it)
                    }
                    image.layoutParams = layoutParams

                    groupImages[index].addView(image)
                    groupImages[index].show()
                }
            }
        }

        binding.firstDiagnosticElement.hide()
        item.classeEnergie?.let { classeEnergie ->
            val primaryFound = DiagnosticIndices.getPrimaryIndices().filter {
                it.slug == classeEnergie.lettre
            }.isNotEmpty()
            if(primaryFound) {
                binding.firstDiagnosticElement.update(
                    DiagnosticIndices.getPrimaryIndices(),
                    classeEnergie.lettre,
                    classeEnergie.description
                )
                binding.firstDiagnosticElement.show()
            }
        }

        binding.secondDiagnosticElement.hide()
        item.classeGes?.let { classeGes ->
            val secondaryFound = DiagnosticIndices.getSecondaryIndices().firstOrNull {
                it.slug == classeGes.lettre
            }
            if(secondaryFound != null) {
                binding.secondDiagnosticElement.update(
                    DiagnosticIndices.getSecondaryIndices(),
                    classeGes.lettre,
                    classeGes.description
                )
                binding.secondDiagnosticElement.show()
            }
        }

        // The accent colours are applied only when both the virtual tour and the video are valid.
        if (item.isVisiteVirtuelleValide() && item.isVideoValide()){
            with(binding.secondButton){
                setTextColor(requireContext().getColorCompat(ColorIds.buttonAccent))
                setStrokeColorResource(ColorIds.buttonAccent)
                setIconTintResource(ColorIds.buttonAccent)
            }
        }

        binding.secondButton.hide()
        item.visiteVirtuelle?.let {
            binding.secondButton.show()
        }

        binding.thirdButton.hide()
        item.video?.let {
            binding.thirdButton.show()
        }

        binding.firstLinearLayout.hide()
        // A null or empty list leaves the row hidden. For ["whatsapp", "skype"], both icons show
        // and the text joins "Whatsapp et Skype", since only the first character is uppercased and
        // empty entries are kept as they are.
        item.appelVideo?.let {
            if(it.isNotEmpty()) {
                if (it.contains("whatsapp"))
                    binding.secondImage.show()
                else
                    binding.secondImage.hide()
                if (it.contains("skype"))
                    binding.thirdImage.show()
                else
                    binding.thirdImage.hide()
                binding.eighthText.text = String.format(
                    getString(StringRes.appelsVideoFormat),
                    it.joinToString(" et ") {
                        entry -> if(entry.isNotEmpty()) entry[0].toString().uppercase() + entry.substring(1) else entry
                    }
                )
                binding.firstLinearLayout.show()
            }
        }

        binding.ninthText.apply {
            if (item.afficheDemarchageRefuse) show()
            else hide()
        }
        binding.secondGroup.apply {
            // When prixValide is true, the group is shown and firstImage opens the price
            // information dialog.
            if (item.prixValide){
                binding.firstImage.setOnClickListener { onSitePersoFocus(this@AnnoncePAPFragment, it) }
                show()
            } else hide()
        }
        binding.fourthButton.hide()
        // The personal site button is shown only for a non-empty URL.
        item.sitePerso?.let { url ->
            if(url.isNotEmpty()){
                binding.fourthButton.setOnClickListener { onSitePersoClick(this@AnnoncePAPFragment, url, it) }
                binding.fourthButton.show()
            }
        }
        // A pre-release listing shows the pass overlay unless the user is logged in and holds the
        // pass. The contact buttons are updated only on the branches without the overlay, so while
        // it shows they keep their earlier visibility.
        if (item.avantPremiere) {
            if (SessionStore.getToken().isNotEmpty()) {
                if (item.hasPassAvantPremiere) {
                    updateContactButtons(item)
                    setPassAvantPremiereVisible(false)
                } else {
                    setPassAvantPremiereVisible(true)
                }
            } else {
                setPassAvantPremiereVisible(true)
            }
        } else {
            setPassAvantPremiereVisible(false)
            updateContactButtons(item)
        }

        // The main group is shown only after every section has been bound.
        binding.groupInclude.group.show()
    }

    /**
     * Scrolling is disabled while the pass overlay is visible and enabled when it is hidden.
     */
    private fun setPassAvantPremiereVisible(visible: Boolean) {
        if (visible) {
            binding.thirdGroup.show()
        } else {
            binding.thirdGroup.hide()
        }
        binding.scrollView.setEnabledState(!visible)
    }

    /**
     * The email button needs hasEmail, and the phone button needs at least one phone number.
     */
    private fun updateContactButtons(item: AnnonceItem) {
        binding.twoButtonInclude.secondButton.let { if (item.hasEmail) it.show() else it.hide() }
        binding.twoButtonInclude.firstButton.let { if (item.telephones.isNotEmpty()) it.show() else it.hide() }
    }

    private fun onShareClick(f: AnnoncePAPFragment, item: AnnonceItem, view: View) { f.actions.shareAnnonce(item.caracteristiques, item.url) }
    private fun onFavoriteClick(f: AnnoncePAPFragment, item : AnnonceItem, view: View) { f.actions.toggleFavorite(item.id, f.papSource) }
    private fun onReferenceClick(f: AnnoncePAPFragment, item : AnnonceItem, view: View) { f.actions.openAnnonce(item.referenceCourte) }
    private fun onPhoneClick(f: AnnoncePAPFragment, item : AnnonceItem, view: View) { f.actions.callTelephone(item.telephones) }
    private fun onProductClick(f: AnnoncePAPFragment, item : AnnonceItem, view: View) { f.actions.openContactForm(item.produit, item.id) }

    /**
     * Without a token, the listing id is saved and the auth wall opens with the pass type;
     * onLoginChanged clears the saved id after login. With a token, the pass screen opens
     * directly.
     */
    private fun onPassClick(item: AnnonceItem, f: AnnoncePAPFragment, view: View) {
        if (SessionStore.getToken().isEmpty()) {
            UserPreferences.setAnnonceId(item.id.toString())
            f.loginAuthWall(true, PassType.PASS_AVANT_PREMIERE.value); return
        }
        f.showPassPopup()
    }

    private fun onVisiteVirtuelleClick(f: AnnoncePAPFragment, url: String, view: View) { f.actions.openVirtualTour(url) }
    private fun onVideoClick(f: AnnoncePAPFragment, url: String, view: View) { f.actions.openVideo(url) }
    private fun openMapMarker(map: MarkerMapController, f: AnnoncePAPFragment, item: AnnonceItem) {
        map.setOnMapClickAction {
            f.actions.openMap(item.marker!!, item.caracteristiques)
        }
    }

    /**
     * Y-axis transitions are set before navigating, so this move differs from the X-axis ones in
     * initTransition. The coroutine uses the fragment's lifecycleScope and waits 200 ms before
     * navigating. The destination gets a URL built from the format string, the https base, the
     * session token and a path, along with a title and two extra strings.
     */
    private fun showPassPopup() {
        setExitTransition(MaterialSharedAxis(MaterialSharedAxis.Y, true))
        setReenterTransition(MaterialSharedAxis(MaterialSharedAxis.Y, false))
        lifecycleScope.launch {
            delay(200)
            this@AnnoncePAPFragment.navigate(ViewIds.passAvantPremiereFragment, PassAvantPremiereArgs(
                String.format(
                    getString(StringRes.passAvantPremiereUrlFormat),
                    getUrl("www.sysator.fr"),
                    SessionStore.getToken(),
                    "/pass-avant-premiere"
                ),
                "Pass avant-première",
                arrayOf(
                    "${getUrl("www.sysator.fr")}/utilisateur/pass-avant-premiere/souscrire/etapes",
                    "etape=3"
                )
            ).toBundle())
        }
    }

    /**
     * Shows a fixed information dialog whose only button closes it.
     */
    private fun onSitePersoFocus(f : AnnoncePAPFragment, view: View) {
        AlertDialog.Builder(f.requireContext())
            .setTitle(f.getString(StringRes.prixDialogTitle))
            .setMessage(f.getString(StringRes.prixDialogMessage))
            .setPositiveButton(f.getString(StringRes.buttonOk)) { _, _ -> }
            .show()
    }
    private fun onSitePersoClick(f : AnnoncePAPFragment, url : String, view: View) { f.actions.openWebsite(url) }

    /**
     * The order matters. source is set before any listing arrives, because handleAnnonce reads it.
     * A push entry resets the shared photo position to the first photo, and the map exists before
     * binding can happen. The pending favorite toggle runs only with a token and a stored title.
     * Observers are registered before loading starts.
     */
    override fun initFragment() {
        source = argsViewModel.contexte
        if (argsViewModel.fromPush) {
            annonceViewModel.setPosition(0)
        }
        map = MarkerMapController()

        if (SessionStore.getToken().isNotEmpty() && UserPreferences.getTitre().isNotEmpty()) {
            actions.toggleFavorite(argsViewModel.id, papSource)
        }
        observeLiveData()
        loadAnnonce()
    }

    override fun initMenuInflated(menu: Menu, menuInflater: MenuInflater) {
        super.initMenuInflated(menu, menuInflater)
        actions.updateFavoriteMenu(menu)
    }

    /**
     * The favorite item toggles the favorite. Any other item returns false, meaning it was not
     * handled here.
     */
    override fun initOnMenuItemSelected(menuItem: MenuItem) =
        when (menuItem.itemId) {
            ViewIds.actionFavori -> {
                actions.toggleFavorite(argsViewModel.id, papSource)
                true
            }
            else -> false
        }

    override fun initTransition() {
        setEnterTransition(MaterialSharedAxis(MaterialSharedAxis.X, true))
        setReturnTransition(MaterialSharedAxis(MaterialSharedAxis.X, false))
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): DiagnosticDetailBinding =
        DiagnosticDetailBinding.inflate(inflater, container, false)

    override fun onItemClicked(position : Int) {
        // A photo click opens the full-screen photos only while the presentation layout is not visible.
        if(!binding.secondLinearLayout.isVisible)
            actions.openPhotos(position)
    }

    /**
     * A null value is ignored. The four page fields are sent together in one page-display event.
     */
    private fun logPianoEvent(piano : Piano?) {
        piano?.let {
            TrackingManager.INSTANCE.trackPageDisplay(
                listOf(
                    Property(PropertyName("page"), it.page),
                    Property(PropertyName("page_chapter1"), it.pageChapter1),
                    Property(
                        PropertyName("page_chapter2"),
                        it.pageChapter2
                    ),
                    Property(
                        PropertyName("page_chapter3"),
                        it.pageChapter3
                    )
                )
            )
        }
    }

    /**
     * onDestroyView runs on every view teardown, while onDestroy runs only when the fragment
     * itself goes away. So the activity-scoped contact state is reset only then, and source is
     * cleared with it.
     */
    override fun onDestroyView() { actions.reload(); super.onDestroyView() }
    override fun onDestroy() { actions.resetContactState(); source = null; super.onDestroy() }

}
