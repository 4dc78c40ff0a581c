/*
 * Shows and submits the contact form that lets a user write to the advertiser of the listing held
 * by the activity-scoped AnnonceDetailViewModel. initFragment loads the saved form model and the
 * listing, leaves if either is missing or they belong to different listings, prefills the fields,
 * then wires watchers and observers, in that order. A click on the button copies the fields into
 * the saved PostContactAnnonceurModel, stores it and observes the send request, whose loading,
 * success and error states drive the button. After a successful send, a contact counter decides
 * whether a review is requested before the screen pops back. Server field errors arrive through a
 * separate LiveData and are shown on the matching input layouts.
 */
package fr.sysator.ui.detail_annonce.contact_annonceur

import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.google.gson.JsonObject
import app.dialogs.Resource
import app.dialogs.ResourceStatus
import app.dialogs.NotationFragmentHelper as ReviewFragmentHelper
import contact.ContactFormModel
import contact.ContactViewModel
import binding.FormBinding as ContactAnnonceurCoordonneesBinding
import fr.sysator.PAPApplication
import fr.sysator.base.BaseFragment2 as BaseBindingFragment
import fr.sysator.data.model.AnnonceItem
import fr.sysator.model.ConfigFragment
import fr.sysator.model.post.PostContactAnnonceurModel
import io.piano.android.analytics.model.PropertyName
import io.piano.android.analytics.model.Property
import kotlinx.coroutines.launch
import ads.AdCounter
import res.ScreenRes
import app.res.StringRes
import app.res.ViewIds
import annonce.detail.AnnonceDetailViewModel
import annonce.detail.ContactAnnonceurViewModel
import utils.ButtonUtils
import utils.ViewUtils

class ContactAnnonceurCoordonneesFragment : BaseBindingFragment<ContactAnnonceurCoordonneesBinding>(), ReviewFragmentHelper.NotationHelperListener {
    /**
     * Navigation arguments are read lazily from the fragment's arguments bundle; a fragment
     * created without arguments throws IllegalStateException on first access. Only fromResume is
     * read, to choose the transition axis.
     */
    private val transitionViewModel: ContactFormModel by NavArgsLazy(
        ContactFormModel::class,
        { arguments ?: throw IllegalStateException("Fragment $this has null arguments") }
    )
    /**
     * The three view models are scoped to the activity's store, so every fragment of that activity
     * that asks for the same class gets the same instance, and their data outlives this fragment's
     * view.
     */
    private val contactViewModel: ContactViewModel by createViewModelLazy(
        ContactViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    private val annonceViewModel: AnnonceDetailViewModel by createViewModelLazy(
        AnnonceDetailViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    private val formViewModel: ContactAnnonceurViewModel by createViewModelLazy(
        ContactAnnonceurViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * The fragment passes itself as the listener, so the review helper reports back through
     * onReviewDone.
     */
    private val contactHelper = ReviewFragmentHelper(this)
    /**
     * Loaded in initFragment; while it is null, nothing is prefilled and submitForm returns
     * without sending.
     */
    private var contactModel: PostContactAnnonceurModel? = null
    private var annonce: AnnonceItem? = null

    /**
     * Both observers are bound to viewLifecycleOwner, so they are removed with the view and
     * registered again when a new view is built.
     */
    private fun observeViewModels() {
        contactViewModel.messageLiveData.observe(
            viewLifecycleOwner,
            Observer { msg ->
                forwardText(msg)
            }
        )

        // The posted error value must be null or a JsonObject; any other type makes the cast throw
        // ClassCastException.
        contactViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            Observer<Any?> { errors ->
                showFieldErrors(errors as JsonObject?)
            }
        )
    }

    /**
     * Each known key maps to one input layout: email to 1, nom to 2, prenom to 3, telephone to 4
     * and message to 5. Absent keys leave their field as it is, and a null object changes nothing.
     * For example, {"nom":"Required"} sets only inputLayout2's error.
     */
    private fun showFieldErrors(errors: JsonObject?) {
        errors?.get("email")?.let { 
            binding.inputLayout1.setError(it.asString)
        }
        errors?.get("nom")?.let { 
            binding.inputLayout2.setError(it.asString)
        }
        errors?.get("prenom")?.let { 
            binding.inputLayout3.setError(it.asString)
        }
        errors?.get("telephone")?.let { 
            binding.inputLayout4.setError(it.asString)
        }
        errors?.get("message")?.let {
            binding.inputLayout5.setError(it.asString)
        }
    }

    /**
     * A non-null message is stored on the listing view model as its already-contacted text; null
     * is ignored.
     */
    private fun forwardText(
        messageText: String?,
    ) {
        messageText?.let { msg ->
            annonceViewModel.setDejaContacte(msg)
        }
    }

    /**
     * Besides wiring the send button, each watcher turns off the error of its own layout on any
     * change, so an error from showFieldErrors stays only until the user edits that field. The
     * watchers are added after populateForm, so prefilling with setText does not fire them.
     */
    private fun setupTextWatchers() {
        binding.button.setOnClickListener(
            View.OnClickListener {
                submitForm()
            }
        )
        binding.editText1.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.inputLayout1.setErrorEnabled(false)
                }
                override fun afterTextChanged(editable: Editable?) {}
            }
        )
        binding.editText2.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.inputLayout2.setErrorEnabled(false)
                }
                override fun afterTextChanged(editable: Editable?) {}
            }
        )
        binding.editText3.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.inputLayout3.setErrorEnabled(false)
                }
                override fun afterTextChanged(editable: Editable?) {}
            }
        )
        binding.editText4.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.inputLayout4.setErrorEnabled(false)
                }
                override fun afterTextChanged(editable: Editable?) {}
            }
        )
        binding.editText5.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.inputLayout5.setErrorEnabled(false)
                }
                override fun afterTextChanged(editable: Editable?) {}
            }
        )
    }

    /**
     * Connected users see their stored email in textLabel3, with the group shown and the email
     * input hidden. Other users get the email input and no group.
     */
    private fun populateForm() {
        // Makes links in this label clickable.
        binding.textLabel1.movementMethod = LinkMovementMethod.getInstance()
        if (isConnected()) {
            val label = binding.textLabel2

            // Shown only when the listing has already-contacted text; otherwise the label keeps
            // its layout visibility.
            annonce?.dejaContacte?.let { text ->
                label.text = text
                ViewUtils.show(label)
            }

            binding.textLabel3.text = AdCounter.getEmail()
            ViewUtils.show(binding.group)
            ViewUtils.hide(binding.inputLayout1)

        } else {
            ViewUtils.show(binding.inputLayout1)
            ViewUtils.hide(binding.group)
        }

        annonce?.let { item ->
            val demarchageLabel = binding.textLabel4
            // Only an explicit true shows the label; false and null both hide it.
            if (item.afficheDemarchageRefuse == true) {
                ViewUtils.show(demarchageLabel)
            } else {
                ViewUtils.hide(demarchageLabel)
            }
        }

        // The saved email is restored only for users who are not connected, because a connected
        // user's email is taken from textLabel3.
        contactModel?.let { savedModel ->
            if (!isConnected()) {
                binding.editText1.setText(savedModel.email)
            }
            binding.editText2.setText(savedModel.nom)
            binding.editText3.setText(savedModel.prenom)
            binding.editText4.setText(savedModel.telephone)
            binding.editText5.setText(savedModel.message)
        }
    }

    private fun submitForm() {
        // The fields are written into contactModel in place, so this same object is then saved,
        // stored in preferences and sent.
        val form = contactModel?.apply {
            nom = binding.editText2.text.toString()
            prenom = binding.editText3.text.toString()
            telephone = binding.editText4.text.toString()
            // 0 is View.VISIBLE. When the connected email label shows, its text is sent instead of
            // the hidden email input.
            email = if (binding.textLabel3.visibility == 0) {
                binding.textLabel3.text.toString()
            } else {
                binding.editText1.text.toString()
            }
            message = binding.editText5.text.toString()
        } ?: return
        // Saved before sending, so the values are kept even when the listing is null and no
        // request goes out.
        formViewModel.saveContactModel(form)

        annonce?.let { annonceItem ->
            contactModel?.savePrefs(annonceItem.produit)
            // Each click starts a new request and adds a new observer, bound to the view
            // lifecycle, on the LiveData it returns.
            contactViewModel.contactAdvertiser(annonceItem.id, form)
                .observe(
                    viewLifecycleOwner,
                    Observer { resource ->
                        handleSendResult(resource)
                    }
                )
        }
    }

    /**
     * LOADING puts the button into its loading state with an empty label, and ERROR restores the
     * send label. SUCCESS restores it too, and only when the data is true shows the confirmation
     * and runs afterContactSent. A null resource or status does nothing.
     */
    private fun handleSendResult(resource: Resource<Boolean>?) {
        when (resource?.status) {
            ResourceStatus.SUCCESS -> {
                resource.data?.let { success ->
                    ButtonUtils.setLoading(binding.button, false, null, getString(StringRes.sendButtonLabel))
                    if (success) {
                        val message = getString(StringRes.contactSentMessage)
                        showSnackBar(message)
                        afterContactSent()
                    }
                }
            }

            ResourceStatus.ERROR -> {
                ButtonUtils.setLoading(binding.button, false, null, getString(StringRes.sendButtonLabel))
            }

            ResourceStatus.LOADING -> {
                ButtonUtils.setLoading(binding.button, true, null, "")
            }

            null -> {}
        }
    }

    /**
     * Example: a stored count of 3 becomes 4, which is even, so the review path runs; a stored
     * count of 4 becomes 5, and the screen pops back at once. Both paths save the week window
     * first.
     */
    private fun afterContactSent() {
        val contactCount = AdCounter.getContactCount() + 1
        AdCounter.setContactCount(contactCount)

        // On every second contact, request a review when the application allows it
        if (0 == (contactCount % 2)) {
            contactViewModel.saveWeekWindow()
            if (PAPApplication.getInstance().isPushAllowed()) {
                contactHelper.requestReview()
            } else {
                onReviewDone()
            }
        } else {
            // On odd counts no review is requested and the screen navigates back at once. On even
            // counts navigation is left to onReviewDone, called by the review helper or directly
            // when push is not allowed.
            contactViewModel.saveWeekWindow()
            onReviewDone()
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ContactAnnonceurCoordonneesBinding {
        // Not attached to the container, since the fragment returns the view itself.
        return ContactAnnonceurCoordonneesBinding.inflate(inflater, container, false)
    }

    /**
     * lifecycleScope is cancelled when the fragment is destroyed, so if that happens before
     * RESUMED is reached, the pop never runs.
     */
    override fun onReviewDone() {
        // Navigate back once the fragment lifecycle reaches RESUMED
        lifecycleScope.launch {
            this@ContactAnnonceurCoordonneesFragment.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                this@ContactAnnonceurCoordonneesFragment.findNavController().popBackStack()
            }
        }
    }

    /**
     * The properties give the analytics page name and its three chapter levels for this screen.
     */
    override fun getConfig(): ConfigFragment {
        return ConfigFragment(
            ScreenRes.contactScreen,
            ViewIds.contactAnnonceurCoordonnees,
            getString(StringRes.contactTitle),
            false,
            true,
            8,
            listOf(
                Property(PropertyName("page"), "recherche/detail/contact-annonceur-coordonnees"),
                Property(PropertyName("page_chapter1"),"recherche"),
                Property(PropertyName("page_chapter2"),"detail"),
                Property(PropertyName("page_chapter3"),"contact-annonceur-coordonnees")
            )
        )
    }

    /**
     * popBackStack does not end this method, so populating the form and wiring the watchers and
     * observers still run after a failed check.
     */
    override fun initFragment() {
        contactModel = formViewModel.loadContactModel()
        annonce = annonceViewModel.getAnnonce()

        if (annonce == null) {
            findNavController().popBackStack()
        }

        val annonceId = annonce?.id
        // A null on one side and an id on the other also count as a mismatch.
        if (annonceId != contactModel?.idAnnonce) {
            findNavController().popBackStack()
        }

        populateForm()
        setupTextWatchers()
        observeViewModels()
    }

    override fun initTransition() {
        // X is a horizontal slide and Y a vertical one. The enter and return transitions always
        // share the same axis.
        if (transitionViewModel.fromResume) {
            enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
            returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        } else {
            enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
            returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        }
    }

    /**
     * The contact view model outlives this view, so its result and message are cleared when the
     * view goes.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        contactViewModel.clearResult()
        contactViewModel.clearMessage()
    }

    override fun onResume() {
        // This repeats the listing check from initFragment. On a mismatch, analytics are turned
        // off before super.onResume() runs, so the flag is already set when the base class
        // resumes.
        val annonceId = annonce?.id
        if (annonceId != contactModel?.idAnnonce) {
            configFragment.hasAnalytics = false
        }
        super.onResume()
    }
}
