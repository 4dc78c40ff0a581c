/*
 * Runs a place-picking screen whose mode (transport or localisation) comes from the
 * activity-scoped AcViewModel. initFragment calls setupView first because it creates the adapter
 * and the location helper that the listeners, observers and permission callback rely on. Nearby
 * results arrive through the helper after the location permission is granted. Typed text of at
 * least minChars starts an autocomplete whose results fill the list. Tapping a result adds it to
 * the view model, whose placesLiveData is redrawn as removable chips. Close and back publish with
 * restore = true, while the action button publishes without it.
 */
package fr.sysator.ui.moteur.ac_localisation

import android.Manifest
import android.content.Context
import android.location.Location
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import listeners.ConfigurableFragment
import app.adapters.PlaceAdapter as AcLocalisationRecyclerAdapter
import app.binding.SearchBinding
import app.dialogs.AcLocalisationFragmentHelper as LocationFragmentHelper
import app.dialogs.ResourceStatus
import app.res.StringRes
import fr.sysator.base.BaseFragment2
import fr.sysator.data.model.Place
import fr.sysator.model.ConfigFragment
import fr.sysator.ui.moteur.SearchLabelFormatter.AmenityFilter
import extensions.hide
import extensions.show
import io.piano.android.analytics.model.PropertyName
import io.piano.android.analytics.model.Property
import app.search.AcViewModel

class AcLocalisationFragment :
    BaseFragment2<SearchBinding>(),
    ConfigurableFragment,
    LocationFragmentHelper.AcLocalisationHelperListener {

    /**
     * Assigned in setupView before the permission request, so the launcher callback finds it
     * initialised when it calls requestLocation.
     */
    private lateinit var acHelper: LocationFragmentHelper

    private lateinit var adapterAcLocalisation: AcLocalisationRecyclerAdapter

    /**
     * Scoped to the activity, so the selected places outlive this fragment after popBackStack.
     */
    private val viewModel by activityViewModels<AcViewModel>()

    /**
     * AC_TRANSPORT gives "transport", making the page "recherche/formulaire/transport"; any other
     * type gives "localisation".
     */
    private val modeName: String
        get() = when (viewModel.acType) {
            AmenityFilter.AC_TRANSPORT -> "transport"
            else -> "localisation"
        }

    override fun getConfig(): ConfigFragment {
        return ConfigFragment(
            bottomNavigationVisibility = 8,
            pianoRoute = listOf(
                Property(PropertyName("page"), "recherche/formulaire/$modeName"),
                Property(PropertyName("page_chapter1"), "recherche"),
                Property(PropertyName("page_chapter2"), "formulaire"),
                Property(PropertyName("page_chapter3"), modeName)
            )
        )
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): SearchBinding {
        return SearchBinding.inflate(inflater, container, false)
    }

    /**
     * Registered as a field initialiser, because registerForActivityResult must be called before
     * the fragment is created. If the user refuses, only the search field gets focus, so typing
     * still works.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        when {
            isGranted -> acHelper.requestLocation()
            else -> focusSearchField()
        }
    }

    override fun initFragment() {
        setupView()
        setupListeners()
        observeViewModel()
        focusSearchField()
    }

    /**
     * Overwritten in setupView: with transport, "a" already searches; with localisation, "a" does
     * not and "Pa" does.
     */
    private var minChars = 2

    /**
     * Holds the latest autocomplete LiveData so the next keystroke can detach its observer.
     */
    private var autocompleteLiveData: LiveData<*>? = null

    private fun setupListeners() {
        binding.apply {
            inputLayout.setEndIconOnClickListener {
                searchInput.text = null
                // Suggestions come back only if nothing has been selected yet.
                if (viewModel.isLocationSearchAllowed() && viewModel.placesCount == 0) {
                    setPlaces(viewModel.suggestions)
                }
            }

            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Blank text hides the list by passing size 0, which also resets its height to
                    // wrap content.
                    if (editable.isNullOrBlank()) {
                        updateResultsLayout(0)
                    }

                    if (editable?.length!! >= minChars) {
                        // Only the latest search keeps an observer; the previous LiveData is
                        // detached first, so an earlier reply no longer reaches the list.
                        val liveData = viewModel.searchAutocomplete(editable.toString())
                        autocompleteLiveData?.removeObservers(viewLifecycleOwner)
                        autocompleteLiveData = liveData
                        liveData.observe(viewLifecycleOwner) {
                            if (it != null) {
                                when (it.status) {
                                    ResourceStatus.SUCCESS -> {
                                        // ERROR and LOADING leave the current list as it is.
                                        setPlaces(it.data as ArrayList<Place>?)
                                    }
                                    ResourceStatus.ERROR -> {}
                                    ResourceStatus.LOADING -> {}
                                }
                            }
                        }
                    }
                }
            })

            // Closing publishes with restore = true, like the back press, while the action button
            // below publishes the current selection without it.
            closeButton.setOnClickListener {
                hideKeyboard()
                viewModel.publishPlaces(restore = true)
                findNavController().popBackStack()
            }

            actionButton.setOnClickListener {
                hideKeyboard()
                viewModel.publishPlaces()
                findNavController().popBackStack()
            }
        }
    }

    private fun observeViewModel() {
        // Suggestions are shown only while no place is selected, so they never replace an ongoing
        // selection.
        viewModel.suggestionsLiveData.observe(viewLifecycleOwner) {
            if (viewModel.placesCount == 0 && viewModel.isLocationSearchAllowed()) {
                setPlaces(it)
            }
        }

        // When the last place is removed, the suggestions return. A non-null map rebuilds the
        // chips.
        viewModel.placesLiveData.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty() && viewModel.isLocationSearchAllowed()) {
                setPlaces(viewModel.suggestions)
            }

            if (it != null) {
                addChips(it, binding.chipGroup)
            }
        }
    }

    private fun setupView() {
        when (viewModel.acType) {
            AmenityFilter.AC_TRANSPORT -> {
                minChars = 1
                binding.searchInput.hint = getString(StringRes.hintTransport)
                binding.emptyText.text = getString(StringRes.labelTransport)
            }
            else -> {
                minChars = 2
                binding.searchInput.hint = getString(StringRes.hintLocation)
                binding.emptyText.text = getString(StringRes.labelLocation)
            }
        }

        adapterAcLocalisation = AcLocalisationRecyclerAdapter(ArrayList(), this)

        binding.resultsList.apply {
            adapter = adapterAcLocalisation
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        }

        acHelper = LocationFragmentHelper(this)

        when {
            viewModel.hasFineLocationPermission() -> acHelper.requestLocation()
            else -> permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * A null or empty map returns early without clearing, so any existing chips stay. Otherwise
     * every chip is rebuilt, one per key and labelled with that key's value.
     */
    private fun addChips(history: HashMap<String, String>?, root: ChipGroup) {
        if (!history.isNullOrEmpty()) {
            root.removeAllViews()

            history.keys.forEach { key ->
                val label = history[key]
                val chip = Chip(requireActivity()).apply {
                    text = label
                    this.isCloseIconVisible = true
                    // Removes the entry by key from the view model and drops this chip directly
                    // from the group.
                    setOnCloseIconClickListener {
                        viewModel.removePlace(key)
                        root.removeView(this)
                    }
                }
                root.addView(chip)
            }
        }
    }

    /**
     * The position indexes the adapter's current list, and a null list is ignored. Clearing the
     * text afterwards triggers afterTextChanged, which hides the results.
     */
    override fun onItemClick(position: Int) {
        (binding.resultsList.adapter as AcLocalisationRecyclerAdapter).getPlaces()
            ?.get(position)
            ?.let {
                viewModel.addPlace(it)
                binding.searchInput.setText(null)
            }
    }

    override fun onLocationResult(location: Location) {
        // Observed with the fragment itself as owner, not viewLifecycleOwner, and a new observer
        // is added for each location received.
        viewModel.searchNearby(location).observe(this) {
            if (it != null) {
                // Any non-null resource hides the list; only SUCCESS moves the focus back to the
                // search field.
                binding.resultsList.hide()

                when (it.status) {
                    ResourceStatus.SUCCESS -> focusSearchField()
                    ResourceStatus.ERROR -> {}
                    ResourceStatus.LOADING -> {}
                }
            }
        }
    }

    private fun setPlaces(places: ArrayList<Place>?) {
        adapterAcLocalisation.setPlaces(places)
        // A null list counts as 0 and hides the results.
        updateResultsLayout(places?.size ?: 0)
    }

    private fun updateResultsLayout(size: Int) {
        if (size > 0) {
            binding.resultsList.show()
        } else {
            binding.resultsList.hide()
        }

        // From five results on, the list stops wrapping its content
        if (size < 5) {
            binding.resultsList.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            binding.resultsList.layoutParams.height = 0
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Disabling itself before forwarding makes the dispatcher pass the press to the next
        // handler instead of calling this one again. The callback is tied to the fragment's
        // lifecycle through addCallback(this, …).
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.publishPlaces(restore = true)
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun focusSearchField() {
        // Shared by initFragment, a refused permission and a successful nearby search.
        binding.searchInput.requestFocus()
        showKeyboard()
    }
}
