/*
 * Shows the listings returned by a search as a scrolling list, with a map mode, alert creation
 * from two drawer buttons beside a floating button, and favourite toggling. initFragment first
 * replays any favourite or alert draft left before a login, then runs initViews, setupListeners,
 * observeViewModels and loadResults in that order, since each step needs the views, adapters or
 * bottom sheet made by the one before. Results arrive through annoncesViewModel.annoncesState into
 * renderResults, and the map flag in filtersViewModel switches between list and map through
 * toggleMapList. SearchHistory keeps the last search JSON and the alert and favourite drafts as
 * strings, shared with other screens and kept across the login round trip.
 */
package fr.sysator.ui.liste_annonces

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialSharedAxis
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.piano.android.analytics.model.Property
import io.piano.android.analytics.model.PropertyName
import app.alertes.AlertesFavorisViewModel
import app.alertes.AnnoncesViewModel
import databinding.MainScreenBinding
import listeners.ConfigurableFragment
import listeners.OnListeAnnoncesListener
import app.res.ColorIds2
import app.res.DrawableIds
import app.res.FlagIds
import app.res.StringRes
import app.res.ViewIds
import res.AnimationIds
import app.adapters.AnnonceAdapter
import app.adapters.AnnoncesRecyclerAdapter
import annonces.FiltersViewModel
import annonces.ListeAnnoncesArgs
import app.search.engine.SearchFragmentArgs
import annonce.AnnonceDetailArgs
import detail.VacancesDetailArgs
import utils.NavigationHelper
import utils.ViewUtils
import ads.AdCounter as SearchHistory
import app.dialogs.AppSettings
import app.dialogs.MapClusterHelper
import app.dialogs.Resource
import app.dialogs.ResourceStatus
import app.dialogs.TrackingManager
import fr.sysator.MainActivity
import fr.sysator.PAPApplication
import fr.sysator.base.BaseFragment2
import fr.sysator.data.model.AnnonceItemList
import fr.sysator.data.model.Criteres
import fr.sysator.data.model.Piano
import fr.sysator.model.ConfigFragment
import fr.sysator.model.CriteresReferenceModel
import fr.sysator.widgets.DernieresRecherches
import fr.sysator.widgets.SessionStore

class ListeAnnoncesFragment : BaseFragment2<MainScreenBinding>(), ConfigurableFragment, OnListeAnnoncesListener {
    /**
     * Flipped by each showAnimations call and reset to false in onDestroyView; while false the
     * next tap opens the drawer buttons, while true it closes them.
     */
    private var isMapShown = false
    private lateinit var adapterAnnoncesRecyclerAdapter: AnnoncesRecyclerAdapter
    private lateinit var map: MapClusterHelper
    private lateinit var adapterAnnoncesMap: AnnonceAdapter
    private val annoncesViewModel: AnnoncesViewModel by activityViewModels()
    private val filtersViewModel: FiltersViewModel by viewModels()
    private val alertViewModel: AlertesFavorisViewModel by activityViewModels()
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    private val navArgs: ListeAnnoncesArgs by navArgs()
    /**
     * Filled as a side effect of hasNoSearch, from the navigation argument or else
     * DernieresRecherches.last(); it stays null when neither has a search.
     */
    private var criteres: Criteres? = null

    /**
     * Kept in fields rather than inline lambdas so observeViewModels can remove the same instances
     * before observing them again.
     */
    private val pianoObserver = Observer<Piano?> { trackPageViews(it) }
    private val messageObserver = Observer<String?> { setButtonText(it) }


    /**
     * A null Piano sends nothing; otherwise the page and its three chapter levels go to
     * TrackingManager as one page display.
     */
    private fun trackPageViews(piano: Piano?) {
        piano?.let {
            val dataLayer = listOf(
                Property(PropertyName("page"), it.page),
                Property(PropertyName("page_chapter1"), it.pageChapter1),
                Property(PropertyName("page_chapter2"), it.pageChapter2),
                Property(PropertyName("page_chapter3"), it.pageChapter3)
            )
            TrackingManager.INSTANCE.trackPageDisplay(dataLayer)
        }
    }

    /**
     * Order matters: a non-null page means results are already held and nothing is fetched; with
     * no criteria and no saved search the user goes to the search screen instead. A saved
     * last-search JSON wins over criteres, so a search saved by another screen is replayed with
     * fetchAnnonces, and only when there is none does searchAnnonces run with criteres and the
     * menu get rebuilt.
     */
    private fun loadResults() {
        if (annoncesViewModel.page != null) return
        if (hasNoSearch()) return navigateToSearch()
        var lastCriteres: CriteresReferenceModel? = null
        SearchHistory.getLastSearch().let { if (it.isNotEmpty()) lastCriteres = Gson().fromJson(it, CriteresReferenceModel::class.java) }
        lastCriteres?.let { annoncesViewModel.fetchAnnonces(it).observe(viewLifecycleOwner) { result -> handleLoadState(result) } }
            ?: criteres?.let {
                refreshMenu()
                annoncesViewModel.searchAnnonces(it, null).observe(viewLifecycleOwner) { result -> handleRefreshState(result) }
            }
    }

    /**
     * Handles a replay of the saved search: on success the saved JSON is cleared, so
     * hasSavedSearch turns false and the next loadResults uses criteres. On error the message is
     * forced non-null and a null message would throw.
     */
    private fun handleLoadState(resource: Resource<*>?) {
        resource?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    showProgressBar(null, false)
                    SearchHistory.setLastSearch("")
                }
                ResourceStatus.ERROR -> {
                    binding.btnRetry.text = ""
                    binding.swipe.isRefreshing = false
                    showProgressBar(null, false)
                    showToast(it.message!!)
                }
                ResourceStatus.LOADING -> {
                    binding.btnRetry.text = PAPApplication.instance.getString(StringRes.loading)
                    binding.swipe.isRefreshing = false
                    showProgressBar(null, true)
                }
            }
        }
    }

    /**
     * Same states as handleLoadState, but success leaves the saved search untouched, since this
     * path never read it.
     */
    private fun handleRefreshState(resource: Resource<*>?) {
        resource?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    showProgressBar(null, false)
                }
                ResourceStatus.ERROR -> {
                    binding.btnRetry.text = ""
                    binding.swipe.isRefreshing = false
                    showProgressBar(null, false)
                    showToast(it.message!!)
                }
                ResourceStatus.LOADING -> {
                    binding.btnRetry.text = PAPApplication.instance.getString(StringRes.loading)
                    binding.swipe.isRefreshing = false
                    showProgressBar(null, true)
                }
            }
        }
    }

    private fun navigateToSearch() {
        NavigationHelper.navigate(
            this,
            ViewIds.search_fragment,
            SearchFragmentArgs(null).toBundle()
        )
    }

    private fun setButtonText(text: String?) {
        text?.let { binding.btnRetry.text = it }
    }

    /**
     * Runs the opposite animation pair on each call. When closed, the drawers get fab_open, the
     * button gets rotate_forward and the close icon; when open, the drawers get fab_close, the
     * button rotate_backward and the alert icon. The flag flips only after the animations start.
     */
    private fun showAnimations() {
        val context = requireContext()
        val animationOutMap = AnimationUtils.loadAnimation(context, AnimationIds.fab_open)
        val animationInMap = AnimationUtils.loadAnimation(context, AnimationIds.fab_close)
        val animationOutList = AnimationUtils.loadAnimation(context, AnimationIds.rotate_backward)
        val animationInList = AnimationUtils.loadAnimation(context, AnimationIds.rotate_forward)

        val animationIn = if (!isMapShown) animationInList else animationOutList
        val animationOut = if (!isMapShown) animationOutMap else animationInMap
        val drawableRes = if (!isMapShown) DrawableIds.ic_close else DrawableIds.ic_alerte

        binding.apply {
            leftDrawer.startAnimation(animationOut)
            rightDrawer.startAnimation(animationOut)
            fab.startAnimation(animationIn)
            fab.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
        }

        isMapShown = !isMapShown
    }

    /**
     * Fade length comes from an integer resource in milliseconds.
     */
    private fun createFadeTransition() = MaterialFade().apply { duration = resources.getInteger(FlagIds.transition_duration).toLong() }

    /**
     * Driven by the map-mode LiveData. true hides the swipe list and the floating button and shows
     * the map and its bottom-sheet content; false shows the list again, hides the map and clears
     * the bottom sheet.
     */
    private fun toggleMapList(show: Boolean) {
        if (show) {
            binding.apply {
                TransitionManager.beginDelayedTransition(root, createFadeTransition())
                ViewUtils.hide(swipe)
                fab.hide()
                map.showFragmentView()
                ViewUtils.show(appbarContent)
            }
        } else {
            binding.apply {
                // The alert button shows only for a search not opened from an alert, whose product
                // is not "vacances" and with no saved last search; null criteres also hide it.
                criteres?.let {
                    if (!navArgs.fromAlerte && it.produit != "vacances" && !hasSavedSearch())
                        fab.show()
                    else
                        fab.hide()
                } ?: fab.hide()
                TransitionManager.beginDelayedTransition(root, createFadeTransition())
                ViewUtils.show(swipe)
                map.hideFragmentView()
                hideBottomSheet(true)
                ViewUtils.hide(appbarContent)
            }
        }
    }

    /**
     * Checks run in order: push mode on Android 13 or later without notification permission asks
     * for it and stops; with no session token the alert is stored as a draft and the login wall
     * opens; only then is the alert created, which needs criteres to be non-null.
     */
    private fun setupListenersAlert(alertMode:String) {
        with(this) {
            if (alertMode == "push" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !PAPApplication.instance.hasNotificationPermission(requireContext()))
                return (requireActivity() as MainActivity).ensureNotificationPermission(true)

            if (SessionStore.getToken().isEmpty()) {
                return storeAlertDraft(alertMode).also { loginAuthWall(true) }
            }

            createAlert(alertMode,criteres!!)
        }
    }

    /**
     * The criteres are serialised to a JSON string and nested as a string under "params";
     * initFragment reads that field with asString and parses it again, so both sides must keep
     * this double encoding.
     */
    private fun storeAlertDraft(alertMode: String) {
        val payload = JsonObject().apply {
            addProperty("alerte_mode", alertMode)
            addProperty("params", Gson().toJson(criteres))
        }
        SearchHistory.setAlertDraft(payload.toString())
    }

    private fun createAlert(alertMode: String,criteres: Criteres) {
        alertViewModel.saveAlerte(alertMode, criteres).observe(viewLifecycleOwner) { handleAlertResult(it) }
    }

    /**
     * A true result confirms the alert, clears the draft and closes the drawer buttons through
     * showAnimations; false only clears the draft. Errors show the message as a toast.
     */
    private fun handleAlertResult(resource: Resource<Boolean>?) {
        resource?.let { res ->
            when (res.status) {
                ResourceStatus.SUCCESS -> {
                    res.data?.let {
                        if (it){
                            showSnackBar(getString(StringRes.alerte_saved))
                            SearchHistory.setAlertDraft("")
                            showAnimations()
                        } else
                            SearchHistory.setAlertDraft("")
                    }
                }
                ResourceStatus.ERROR -> showToast(res.message.toString())
                ResourceStatus.LOADING -> Unit // No-op
            }
        }
    }

    /**
     * Needs initViews first: btnRetry.isClickable was set there from fromAlerte, so a screen
     * opened from an alert gets no retry listener.
     */
    private fun setupListeners() {
        binding.apply {
            // Resetting first is needed because loadResults returns at once while
            // annoncesViewModel.page is non-null.
            swipe.setOnRefreshListener {
                annoncesViewModel.reset()
                loadResults()
            }
            fab.setOnClickListener { showAnimations() }
            leftDrawer.setOnClickListener { setupListenersAlert("email") }
            // When push is not allowed the push drawer is hidden and gets no listener, so only
            // email alerts can be created.
            if (PAPApplication.instance.isPushAllowed())
                rightDrawer.setOnClickListener { setupListenersAlert("push") }
            else
                ViewUtils.hide(rightDrawer)
            if (btnRetry.isClickable) btnRetry.setOnClickListener { openSearchWithLastCriteria() }

            // The collapsed sheet is a third of the value returned for the screen width, e.g. 1080
            // gives a peek height of 360.
            val peekHeight = AppSettings.screenWidth(
                requireActivity(),
                requireContext()
            ) / 3

            // Passing false hides the sheet at start without clearing the map listings already
            // held in filtersViewModel.
            bottomSheetBehavior = BottomSheetBehavior.from(binding.appbarContent)
            hideBottomSheet(false)
            bottomSheetBehavior.peekHeight = peekHeight
        }
    }

    /**
     * Runs on each initFragment; removing the field observers first lets them be registered under
     * the new view lifecycle owner, as LiveData rejects an observer already attached to another
     * owner.
     */
    private fun observeViewModels() {
        annoncesViewModel.pianoState.removeObserver(pianoObserver)
        annoncesViewModel.pianoState.observe(viewLifecycleOwner, pianoObserver)
        annoncesViewModel.titreState.removeObserver(messageObserver)
        annoncesViewModel.titreState.observe(viewLifecycleOwner, messageObserver)
        annoncesViewModel.annoncesState.observe(viewLifecycleOwner) { renderResults(it) }
        alertViewModel.getResult().observe(viewLifecycleOwner) { showGeneralError(it as JsonObject?) }
        filtersViewModel.mapMode.observe(viewLifecycleOwner) { handleLoadingChange(it) }
        filtersViewModel.mapAnnonces.observe(viewLifecycleOwner) { updateMapAnnonces(it) }

    }

    private fun updateMapAnnonces(it: ArrayList<AnnonceItemList>?) {
        it?.let { adapterAnnoncesMap.setAnnonces(it) }
    }

    /**
     * A non-empty list fills the list adapter and groups the same items by location for the map
     * fragment placed in fragContainer. An empty list shows a message, with an empty argument
     * filling the format placeholder when a saved search exists.
     */
    private fun renderResults(annonces: ArrayList<AnnonceItemList>?) {
        annonces?.let {
            if (it.isNotEmpty()) {
                adapterAnnoncesRecyclerAdapter.setAnnonces(it)
                val categorizedMap = map.groupByLocation(it)
                map.attachMap(this, binding.fragContainer.id, categorizedMap)
                binding.apply {
                    ViewUtils.hide(txtEmpty)
                    ViewUtils.show(contentRoot)
                    ViewUtils.show(rv)
                }
            } else {
                binding.apply {
                    txtEmpty.text = if (hasSavedSearch()) String.format(
                        getString(StringRes.aucune_annonce_recherche), ""
                    )
                    else getString(StringRes.aucune_annonce)
                    ViewUtils.show(txtEmpty)
                    ViewUtils.hide(rv)
                }
            }
        }
        // isMap() is nullable, so the scroll runs only for an explicit false. titre above zero is
        // matched against listing ids: with titre 42 and ids [10, 42, 7] the indexes give [1] and
        // the list scrolls to 1; with no match it stays put, and titre 0 or less scrolls to the
        // top. A null adapter list makes the !! throw.
        if (filtersViewModel.isMap() == false) {
            if (annoncesViewModel.titre > 0) {
                val annonces = adapterAnnoncesRecyclerAdapter.annonces
                val filtered = annonces?.withIndex()?.filter { annonce -> annonce.value.id == annoncesViewModel.titre }
                    ?.map { res -> res.index }!!

                if (filtered.isNotEmpty()) binding.rv.scrollToPosition(filtered.first())

            } else binding.rv.scrollToPosition(0)
        }
    }

    /**
     * Only a "general" field in the error object is shown; other fields are ignored.
     */
    private fun showGeneralError(j: JsonObject?) {
        j?.let {
            j.get("general")?.let {
                showToast(it.asString)
            }
        }
    }

    /**
     * Receives the map-mode value and passes it on as the show flag; a null value makes the !!
     * throw.
     */
    private fun handleLoadingChange(isLoading: Boolean?) {
        toggleMapList(isLoading!!)
    }


    /**
     * Must run before setupListeners and loadResults, as they use map, the adapters and btnRetry
     * state set up here.
     */
    private fun initViews() {
        map = MapClusterHelper()
        if (getConfig().hasBackButton)
            binding.toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

        binding.apply {
            // With no item animator, favourite payload updates redraw without the default change
            // animation.
            rv.itemAnimator = null

            adapterAnnoncesRecyclerAdapter = AnnoncesRecyclerAdapter(ArrayList(), this@ListeAnnoncesFragment, AnnoncesRecyclerAdapter.AnnonceListMode.ANNONCES)
            adapterAnnoncesRecyclerAdapter.setHasStableIds(true)
            rv.apply {
                adapter = adapterAnnoncesRecyclerAdapter
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }
            // The second adapter fills rvSecondary with the listings picked on the map, fed from
            // filtersViewModel.mapAnnonces.
            adapterAnnoncesMap = AnnonceAdapter(ArrayList(), this@ListeAnnoncesFragment)
            adapterAnnoncesMap.setHasStableIds(true)
            rvSecondary.apply {
                adapter = adapterAnnoncesMap
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }

            btnRetry.isClickable = !navArgs.fromAlerte
            btnRetry.text = ""
        }
    }

    /**
     * Besides answering, this sets criteres; a search counts as missing only when both the
     * criteria and the saved last-search JSON are absent.
     */
    private fun hasNoSearch(): Boolean {
        criteres = if (navArgs.criteres == null)
            DernieresRecherches.last()
        else
            navArgs.criteres
        return criteres == null && SearchHistory.getLastSearch().isEmpty()
    }

    private fun hasSavedSearch() = SearchHistory.getLastSearch().isNotEmpty()

    override fun initFragment() {
        with(this) {
            // Drafts are replayed only when a user id is stored, i.e. after the login that
            // storeAlertDraft or onFavoriClick sent the user to.
            if (SessionStore.getUserId().isNotEmpty()) {
                var j: JsonObject? = null

                if (SearchHistory.getFavoriDraft().isNotEmpty()) {
                    val el = JsonParser.parseString(SearchHistory.getFavoriDraft())
                    el?.let { j = it.asJsonObject }
                    if (j != null) {
                        try {
                            // The draft was saved for a listing not yet a favourite, so false is
                            // passed as the current state to add it. A missing or wrongly typed id
                            // or titre throws here and the draft is dropped.
                            val id = j!!.get("id").asInt
                            val titre = j!!.get("titre").asString
                            alertViewModel.toggleFavori(false, id, titre)
                                .observe(viewLifecycleOwner) { handleAlertUpdate(it) }
                        } catch (e: Exception) {
                            SearchHistory.setFavoriDraft("")
                        }
                    }
                }
                val alertEl = SearchHistory.getAlertDraft()
                with(this@ListeAnnoncesFragment) {
                    if (alertEl.isNotEmpty()) {
                        var jAlerte: JsonObject? = null
                        // The alert draft is not cleared here; handleAlertResult clears it once
                        // the server answers with a result.
                        JsonParser.parseString(alertEl)?.let { jAlerte = it.asJsonObject }
                        jAlerte?.let {
                            val alertMode = it.get("alerte_mode").asString
                            // The alert is created with the criteres stored in the draft params.
                            Gson().fromJson(it.get("params")?.asString, Criteres::class.java)
                                ?.let { params -> createAlert(alertMode, params) }
                        }
                    }
                }
            }
            // The view setup runs after the drafts are started, and always, with or without a
            // logged-in user.
            with(this@ListeAnnoncesFragment) {
                initViews()
                setupListeners()
                observeViewModels()
                loadResults()
            }
        }
    }

    /**
     * Only a true result clears the favourite draft and forces a reload so the list shows the new
     * favourite; false, errors and loading leave the draft in place.
     */
    private fun handleAlertUpdate(resource: Resource<Boolean>?) {
        resource?.let { res ->
            when (res.status) {
                ResourceStatus.SUCCESS -> {
                    res.data?.let {
                        if (!it) return
                        SearchHistory.setFavoriDraft("")
                        annoncesViewModel.reset()
                        loadResults()
                    }
                }
                ResourceStatus.ERROR -> Unit
                ResourceStatus.LOADING -> Unit
            }
        }
    }

    /**
     * Clearing the alert result stops a stale error from reaching the next view's observer. The
     * flag goes back to false to match the closed drawers of a fresh view.
     */
    override fun onDestroyView() {
        alertViewModel.clearResult()
        if (navArgs.fromAlerte) annoncesViewModel.reset()
        isMapShown = false
        if (::map.isInitialized) map.hideFragmentView()
        super.onDestroyView()
    }

    /**
     * Map references are released only after the base class finishes its destroy work.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::map.isInitialized) map.releaseReferences()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): MainScreenBinding {
        return MainScreenBinding.inflate(inflater, container, false)
    }

    override fun getConfig(): ConfigFragment {
        return ConfigFragment(ColorIds2.liste_annonces, ViewIds.liste_annonces_fragment, "", navArgs.fromAlerte, true, if (navArgs.fromAlerte) View.GONE else View.VISIBLE)
    }

    /**
     * A null map state shows the map item unchecked with the off icon.
     */
    override fun initMenuInflated(menu: Menu, menuInflater: MenuInflater) {
        super.initMenuInflated(menu, menuInflater)
        val searchMenuItem = menu.findItem(ViewIds.action_map)
        searchMenuItem.isChecked = filtersViewModel.isMap() ?: false
        searchMenuItem.setIcon(if (searchMenuItem.isChecked) DrawableIds.ic_map_on else DrawableIds.ic_map_off)

        menu.findItem(ViewIds.action_search).isVisible = !navArgs.fromAlerte
    }

    /**
     * Toggling the item writes the new state into filtersViewModel, whose mapMode observer then
     * switches the views; false is returned for other items so they are handled elsewhere.
     */
    override fun initOnMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            ViewIds.action_map -> {
                menuItem.isChecked = !menuItem.isChecked
                if (menuItem.isChecked) menuItem.setIcon(DrawableIds.ic_map_on) else menuItem.setIcon(DrawableIds.ic_map_off)
                filtersViewModel.setMap(menuItem.isChecked)
                return true
            }
            ViewIds.action_search -> {
                openSearchWithLastCriteria()
                return true
            }
        }
        return false
    }

    /**
     * Screens opened from an alert slide in on the X axis; other entries keep the base transition.
     */
    override fun initTransition() {
        if (navArgs.fromAlerte) {
            enterTransition =
                MaterialSharedAxis(MaterialSharedAxis.X, true)
            returnTransition =
                MaterialSharedAxis(MaterialSharedAxis.X, false)
        } else
            super.initTransition()
    }

    /**
     * Runs before the view exists: with no search it starts the move to the search screen but
     * still inflates the view. Alert entries reset the view model so their results are loaded
     * fresh.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (hasNoSearch()) navigateToSearch()
        if (navArgs.fromAlerte) annoncesViewModel.reset()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * map is made in initViews, so each forwarding callback checks it was initialised, as these
     * can run before or without a view.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        if (::map.isInitialized) map.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        if (::map.isInitialized) map.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (::map.isInitialized) map.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::map.isInitialized) map.onSaveInstanceState(outState)
    }

    /**
     * The three product types "immoneuf", "fcm" and "acceslogement" open their link outside the
     * app, and a null link throws. Others record the listing id with setPage before going to the
     * detail screen; loadResults returns early whenever annoncesViewModel.page is non-null.
     */
    override fun onAnnonceClick(position: Int) {
        val annonces = adapterAnnoncesRecyclerAdapter.annonces
        annonces?.let {
            val annonce = annonces[position]
            annonce?.let {
                when (it.produit) {
                    "immoneuf", "fcm", "acceslogement" -> {
                        AppSettings.openUrl(requireContext(), it.link!!)
                    }
                    else -> {
                        exitTransition =
                            MaterialSharedAxis(MaterialSharedAxis.X, true)
                        reenterTransition =
                            MaterialSharedAxis(MaterialSharedAxis.X, false)

                        annoncesViewModel.setPage(it.id)
                        if (it.produit == "vacances") {
                            NavigationHelper.navigate(
                                this,
                                ViewIds.vacances_detail_fragment,
                                VacancesDetailArgs(it.id, it.produit).toBundle()
                            )
                        } else {
                            NavigationHelper.navigate(
                                this,
                                ViewIds.annonce_detail_fragment,
                                AnnonceDetailArgs(it.id, it.produit, false).toBundle()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Same navigation as onAnnonceClick but by id and product, with no external-link case and no
     * setPage call.
     */
    override fun onAnnonceSelected(id: Int, annonceProduit: String) {
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        if (annonceProduit == "vacances") {
            NavigationHelper.navigate(
                this,
                ViewIds.vacances_detail_fragment,
                VacancesDetailArgs(id, annonceProduit).toBundle()
            )
            return
        }
        NavigationHelper.navigate(
            this,
            ViewIds.annonce_detail_fragment,
            AnnonceDetailArgs(id, annonceProduit, false).toBundle()
        )
    }

    /**
     * Without a token the listing id and product id are saved as a draft for initFragment to
     * replay after login; otherwise the current favourite state is sent so the view model can
     * toggle it.
     */
    override fun onFavoriClick(position: Int, annonce: AnnonceItemList) {
        with(this) {
            if (SessionStore.getToken().isEmpty()) {
                val payload = JsonObject().apply {
                    addProperty("id", annonce.id)
                    addProperty("titre", AppSettings.getProductId(annonce.produit))
                }
                SearchHistory.setFavoriDraft(payload.toString())
                return loginAuthWall(true)
            }
            alertViewModel.toggleFavori(
                annonce.favori,
                annonce.id,
                AppSettings.getProductId(annonce.produit)
            ).observe(viewLifecycleOwner) {
                handleFavoriteResult(annonce, position, it)
            }
        }
    }

    /**
     * Flips the local flag only on a true result and passes the new state as a payload so only
     * that row is rebound.
     */
    private fun handleFavoriteResult(annonce: AnnonceItemList, position: Int, resource: Resource<Boolean>?) {
        resource?.let { res ->
            when (res.status) {
                ResourceStatus.SUCCESS -> {
                    res.data?.let {
                        if (!it) return
                        annonce.favori = !annonce.favori
                        adapterAnnoncesRecyclerAdapter.notifyItemChanged(position, annonce.favori)
                    }
                }
                ResourceStatus.ERROR -> Unit
                ResourceStatus.LOADING -> Unit
            }
        }
    }

    override fun onLikeChanged(position: Int, like: Boolean) {
        super.onLikeChanged(position, like)
    }

    override fun onItemSelected(position: Int) {
        super.onItemSelected(position)
    }

    override fun onItemLongClick(position: Int) {
        super.onItemLongClick(position)
    }

    /**
     * Clearing the sheet first and then setting the new listings makes the map selection replace
     * the old one; collapsing shows it at the peek height.
     */
    fun displayAnnonces(annonces: ArrayList<AnnonceItemList>) {
        hideBottomSheet()
        filtersViewModel.setAnnonces(annonces)
        with(bottomSheetBehavior) {
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * bottomSheetBehavior is set in setupListeners, so calling this earlier would throw.
     */
    fun hideBottomSheet(clearResult: Boolean = true) {
        if (clearResult) filtersViewModel.setAnnonces(ArrayList())
        with(bottomSheetBehavior) { state = BottomSheetBehavior.STATE_HIDDEN }
    }

    /**
     * Moves to the search screen on the vertical axis, prefilled with the current search from
     * DernieresRecherches.
     */
    fun openSearchWithLastCriteria() {
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
        reenterTransition =
            MaterialSharedAxis(MaterialSharedAxis.Y, false)

        NavigationHelper.navigate(
            this,
            ViewIds.search_fragment,
            SearchFragmentArgs(DernieresRecherches.current()).toBundle()
        )
    }
}
