/*
 * Shows one messaging conversation and lets the user reply, archive or restore it, report it, tag
 * it, call the contact or open the linked listing. The view model comes from the fragment's own
 * store with a custom factory. Navigation arguments supply the conversation id, povId, that every
 * server call uses. On each resume the conversation is loaded, and on success the fragment calls
 * fetchConversation. Observers registered in initFragment then consume the conversation, messages,
 * tags, templates and messages from LiveData, and they are tied to the view lifecycle. The options
 * menu is built from view-model fields: tag items use the tag ids as their item ids, beside fixed
 * ids 602 and 603.
 */
package fr.sysator.ui.utilisateur.messagerie.conversation;

import reponses.ModelesReponsesFormFragmentArgs;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChipDetailBinding2;
import app.binding.MainScreenBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.transition.MaterialSharedAxis;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import listeners.ConfigurableFragment;
import listeners.DialogBoxListener;
import listeners.DialogCallbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.dialogs.AppSettings;
import app.dialogs.DialogFactory;
import app.dialogs.Resource;
import app.dialogs.TrackingManager;
import app.dialogs.UserType;

import fr.sysator.PAPApplication;
import fr.sysator.base.BaseFragment2;
import fr.sysator.data.model.MessagerieActions;
import fr.sysator.data.model.ModelesReponsesItem;
import fr.sysator.data.model.PovItem;
import fr.sysator.data.model.Tags;
import fr.sysator.model.CheckBoxModel;
import fr.sysator.model.ConfigFragment;
import fr.sysator.model.post.PostConversationModel;
import fr.sysator.model.post.PostReclamationUtilisateurModel;

import annonce.AnnonceDetailArgs;
import detail.VacancesDetailArgs;

import extensions.ImageLoader;
import utils.NavigationHelper;
import utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import io.piano.android.analytics.model.PropertyName;
import io.piano.android.analytics.model.Property;

import kotlin.reflect.KClass;

import kotlin.text.StringsKt;

import app.adapters.ConversationAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.res.ChipStyles;
import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.ColorIds2;
import app.res.StringRes;
import app.res.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessagerieDetailFragment extends BaseFragment2<MainScreenBinding> implements ConfigurableFragment, DialogCallbacks, DialogBoxListener {

    /**
     * Resolved on the first getViewModel call. Store and extras both come from this fragment
     * through ownerLazy, and createViewModelFactory supplies the factory.
     */
    private final Lazy viewModelLazy;
    /**
     * Parses MessagerieDetailFragmentArgs from the fragment arguments on first read. Reading it
     * while the arguments are null throws, through ArgumentsProvider.
     */
    private final NavArgsLazy navArgs;
    /**
     * The six report reasons offered in the single-choice report dialog. Each label and slug pair
     * is read from application string resources when the fragment is constructed, and every entry
     * starts unchecked.
     */
    private final List<CheckBoxModel> checkBoxModels;
    /**
     * Identifies the report dialog, so onReturnedDisplayDialogBox reacts only to results from that
     * dialog.
     */
    private final int requestCode = 122;
    /**
     * Null until setupRecyclerView runs for a non-null conversation, and replaced on each later
     * conversation emission. scrollToBottom treats null as an empty list.
     */
    private ConversationAdapter adapter;
    /**
     * Collects every tag added to the tags submenu, so initOnMenuItemSelected can recognise tag
     * item ids. Entries are appended on every menu build and are not cleared here, so repeated
     * builds add duplicates; lookups use the first match.
     */
    private ArrayList<Tags> selectedTags = new ArrayList<>();

    public MessagerieDetailFragment() {
        Function0 factoryProducer = MessagerieDetailFragment::createViewModelFactory;
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE skips locking because the owner is resolved on the main thread. The one Lazy is
        // shared by the store provider and the extras provider, so both see the same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MessagerieDetailViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider((Function0) null, ownerLazy),
                factoryProducer);

        // Only the argument class and a supplier are captured here; nothing is parsed until
        // getNavArgs is first called.
        KClass argsClass = Reflection.getOrCreateKotlinClass(MessagerieDetailFragmentArgs.class);
        ArgumentsProvider argsProvider = new ArgumentsProvider(this);
        navArgs = new NavArgsLazy(argsClass, argsProvider);

        // Reads strings through the application instance, not requireContext, because the fragment
        // is not yet attached while its constructor runs.
        checkBoxModels = CollectionsKt.listOf(
                new CheckBoxModel(PAPApplication.Companion.getInstance().getString(StringRes.reportReason1Label), PAPApplication.Companion.getInstance().getString(StringRes.reportReason1Slug), false),
                new CheckBoxModel(PAPApplication.Companion.getInstance().getString(StringRes.reportReason2Label), PAPApplication.Companion.getInstance().getString(StringRes.reportReason2Slug), false),
                new CheckBoxModel(PAPApplication.Companion.getInstance().getString(StringRes.reportReason3Label), PAPApplication.Companion.getInstance().getString(StringRes.reportReason3Slug), false),
                new CheckBoxModel(PAPApplication.Companion.getInstance().getString(StringRes.reportReason4Label), PAPApplication.Companion.getInstance().getString(StringRes.reportReason4Slug), false),
                new CheckBoxModel(PAPApplication.Companion.getInstance().getString(StringRes.reportReason5Label), PAPApplication.Companion.getInstance().getString(StringRes.reportReason5Slug), false),
                new CheckBoxModel(PAPApplication.Companion.getInstance().getString(StringRes.reportReason6Label), PAPApplication.Companion.getInstance().getString(StringRes.reportReason6Slug), false)
        );
    }

    /**
     * Registers every long-lived observer, all bound to the view lifecycle owner. It must
     * therefore run after the view exists, which is done from initFragment.
     */
    private void observeLiveData() {
        getViewModel().getPovLiveData().observe(
                getViewLifecycleOwner(),
                new LiveDataObserver((Function1<PovItem, Unit>) povItem -> {
                    if (povItem != null) {
                        // Every conversation emission installs a fresh adapter and listeners
                        // before anything else, so the messages posted below land in the new
                        // adapter.
                        setupRecyclerView();
                        bindConversationHeader(povItem);
                        renderContactPhone(povItem);
                        hideTemplatesButton();
                        refreshMenu();

                        String contactMessage;
                        // Chooses the upgrade-dialog text by product. Any value other than vente,
                        // location or vacances falls back to the vente text.
                        switch (povItem.getProduit()) {
                            case "vente":
                                contactMessage = PAPApplication.Companion.getInstance().getString(StringRes.upgradeMessageVente);
                                break;
                            case "location":
                                contactMessage = PAPApplication.Companion.getInstance().getString(StringRes.upgradeMessageLocation);
                                break;
                            case "vacances":
                                contactMessage = PAPApplication.Companion.getInstance().getString(StringRes.upgradeMessageVacances);
                                break;
                            default:
                                contactMessage = PAPApplication.Companion.getInstance().getString(StringRes.upgradeMessageVente);
                                break;
                        }

                        // A blocked conversation never posts its messages. It shows the upgrade
                        // dialog only when an upgrade URL exists; with no URL, nothing is shown
                        // and the list stays as it was.
                        if (povItem.getMessagerieBloquee()) {
                            String urlUpgrade = povItem.getUrlUpgrade();
                            if (urlUpgrade != null) {
                                // The dialog is not cancelable, so it closes only through one of
                                // its two buttons. Either button leads to the dismiss listener,
                                // which leaves the screen.
                                new MaterialAlertDialogBuilder(requireContext())
                                        .setTitle("Comment répondre à ce contact ?")
                                        .setMessage(contactMessage)
                                        .setPositiveButton(
                                                "Passer en annonce classique",
                                                (dialog, which) -> {
                                                    Context context = requireContext();
                                                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                                                    AppSettings.INSTANCE.openUrl(context, urlUpgrade);
                                                    dialog.dismiss();
                                                }
                                        )
                                        .setNegativeButton("Annuler", (dialog, which) -> dialog.dismiss())
                                        .setOnDismissListener(dialog -> {
                                            // getContext is checked because the fragment may
                                            // already be detached when the dialog finally
                                            // dismisses, and findNavController would then fail.
                                            if (getContext() != null) {
                                                FragmentKt.findNavController(this).popBackStack();
                                            }
                                        })
                                        .setCancelable(false)
                                        .show();
                            }
                        } else {
                            getViewModel().postMessages(povItem.getMessages());
                        }
                    }
                    return Unit.INSTANCE;
                })
        );

        // Requires the adapter created by the conversation observer above. Scrolling runs even for
        // null, so the list's visibility is recomputed on every emission.
        getViewModel().getMessagesLiveData().observe(
                getViewLifecycleOwner(),
                new LiveDataObserver((Function1<ArrayList, Unit>) conversation -> {
                    if (conversation != null) {
                        adapter.setItems(conversation, false);
                    }
                    scrollToBottom();
                    return Unit.INSTANCE;
                })
        );

        getViewModel().getTagsLiveData().observe(
                getViewLifecycleOwner(),
                new LiveDataObserver((Function1<ArrayList<Tags>, Unit>) tags -> {
                    if (tags != null) {
                        // tagsId is the view model's current tag for this conversation. When it is
                        // null, the loop below matches nothing and the tag label is left
                        // unchanged.
                        Integer tagsId = getViewModel().getTagsId();
                        // Finds the first tag whose id equals tagsId. For example, with tags of
                        // ids 3, 7 and 9 and tagsId 7, the second tag's colour is applied.
                        Iterator iterator = tags.iterator();
                        Object next = null;
                        do {
                            if (!iterator.hasNext()) {
                                next = null;
                                break;
                            }
                            Object element = iterator.next();
                            if (tagsId != null && ((Tags) element).getId() == tagsId) {
                                next = element;
                                break;
                            }
                        } while (true);

                        Tags selected = (Tags) next;
                        if (selected != null) {
                            setTagColor(selected.getColor());
                        }
                    }
                    return Unit.INSTANCE;
                })
        );

        getViewModel().getModelesLiveData().observe(
                getViewLifecycleOwner(),
                new LiveDataObserver((Function1<ArrayList<ModelesReponsesItem>, Unit>) modeles -> {
                    if (modeles != null) {
                        renderTemplates(modeles);
                    }
                    return Unit.INSTANCE;
                })
        );

        // Only a "general" entry of the JSON object is shown, as a toast. An object without that
        // key is ignored.
        getViewModel().getMessage().observe(
                getViewLifecycleOwner(),
                new LiveDataObserver((Function1<JsonObject, Unit>) jsonObject -> {
                    if (jsonObject != null) {
                        JsonElement general = jsonObject.get("general");
                        if (general != null) {
                            String welcomeMessage = general.getAsString();
                            Intrinsics.checkNotNullExpressionValue(welcomeMessage, "getAsString(...)");
                            showToast(welcomeMessage);
                        }
                    }
                    return Unit.INSTANCE;
                })
        );

        getViewModel().getStreamErrorMessage().observe(
                getViewLifecycleOwner(),
                new LiveDataObserver((Function1<String, Unit>) errorMessage -> {
                    // The error stream must never emit null, or checkNotNull throws. An empty
                    // string means there is no error and shows nothing.
                    Intrinsics.checkNotNull(errorMessage);
                    if (errorMessage.length() > 0) {
                        showToast(errorMessage);
                    }
                    return Unit.INSTANCE;
                })
        );
    }

    /**
     * Records this conversation id as the application's selected id; onDestroy clears it again.
     */
    private final void markAsRead() {
        PAPApplication.Companion.getInstance().setSelectedId(getNavArgs().getPovId());
    }

    /**
     * Starts the archive request and observes its own LiveData. Only SUCCESS reacts, with a toast
     * and a return to the previous screen; ERROR and LOADING are silently ignored.
     */
    private final void archiveConversation() {
        getViewModel().archiveConversation(getNavArgs().getPovId()).observe(
                getViewLifecycleOwner(),
                new LiveDataObserver((Function1<Resource, Unit>) archive -> {
                    if (archive != null) {
                        switch (archive.getStatus()) {
                            case ERROR:
                            case LOADING:
                                break;
                            case SUCCESS:
                                showToast("Conversation archivée");
                                FragmentKt.findNavController(this).popBackStack();
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    return Unit.INSTANCE;
                })
        );
    }

    /**
     * Same flow as archiving, used when the screen was opened from the archives, as
     * initOnMenuItemSelected decides.
     */
    private final void restoreConversation() {
        getViewModel().restoreConversation(getNavArgs().getPovId()).observe(
                getViewLifecycleOwner(),
                new LiveDataObserver((Function1<Resource, Unit>) restore -> {
                    if (restore != null) {
                        switch (restore.getStatus()) {
                            case ERROR:
                            case LOADING:
                                break;
                            case SUCCESS:
                                showToast("Conversation restaurée");
                                FragmentKt.findNavController(this).popBackStack();
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    return Unit.INSTANCE;
                })
        );
    }

    /**
     * motif is a reason slug from the report dialog, or null when it comes from the simple
     * confirmation dialog.
     */
    private final void reportConversation(String motif) {
        // Nothing is sent until the conversation has been loaded, although the request itself uses
        // only povId and the motif.
        PovItem conversation = (PovItem) getViewModel().getPovLiveData().getValue();
        if (conversation == null) return;

        PostReclamationUtilisateurModel reclamation = new PostReclamationUtilisateurModel(motif);
        getViewModel().sendReclamation(getNavArgs().getPovId(), reclamation).observe(
                getViewLifecycleOwner(),
                new LiveDataObserver((Function1<Resource, Unit>) signal -> {
                    if (signal != null) {
                        switch (signal.getStatus()) {
                            case ERROR:
                            case LOADING:
                                break;
                            case SUCCESS:
                                showToast("Conversation signalée");
                                FragmentKt.findNavController(this).popBackStack();
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    return Unit.INSTANCE;
                })
        );
    }

    /**
     * Sets the conversation's tag on the server, or removes it when tagId is null ("Aucun").
     */
    private final void filterByTag(Integer tagId) {
        getViewModel().updateTag(getNavArgs().getPovId(), tagId).observe(
                getViewLifecycleOwner(),
                new LiveDataObserver((Function1<Resource, Unit>) tag -> {
                    if (tag != null) {
                        switch (tag.getStatus()) {
                            case ERROR:
                            case LOADING:
                                break;
                            case SUCCESS:
                                // tagsId changes only after the server confirms. The menu is then
                                // rebuilt, so getTagIconRes marks the newly chosen tag.
                                getViewModel().setTagsId(tagId);
                                refreshMenu();

                                // Removing the tag hides the coloured label instead of recolouring
                                // it.
                                if (tagId == null) {
                                    TextView tvTag = ((MainScreenBinding) getBinding()).searchBar.thirdText;
                                    Intrinsics.checkNotNullExpressionValue(tvTag, "tvTag");
                                    ViewUtils.hide(tvTag);
                                } else {
                                    // Looks up the chosen tag in the view model's cached list to
                                    // get its colour. An id missing from that list leaves the
                                    // label as it was.
                                    ArrayList tags = getViewModel().getTags();
                                    if (tags != null) {
                                        Iterator iterator = tags.iterator();
                                        Object next = null;
                                        do {
                                            if (!iterator.hasNext()) {
                                                next = null;
                                                break;
                                            }
                                            Object element = iterator.next();
                                            if (tagId != null && ((Tags) element).getId() == tagId) {
                                                next = element;
                                                break;
                                            }
                                        } while (true);

                                        Tags selected = (Tags) next;
                                        if (selected != null) {
                                            setTagColor(selected.getColor());
                                        }
                                    }
                                }
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    return Unit.INSTANCE;
                })
        );
    }

    /**
     * Rebuilds the templates chip group from scratch. It adds one chip per template, which copies
     * that template into the input, followed by a trailing action chip.
     */
    private final void renderTemplates(ArrayList<ModelesReponsesItem> modeles) {
        ((MainScreenBinding) getBinding()).chipGroup.removeAllViews();

        // An empty list hides the group and adds no action chip at all.
        if (modeles.isEmpty()) {
            ChipGroup cgModeles = ((MainScreenBinding) getBinding()).chipGroup;
            Intrinsics.checkNotNullExpressionValue(cgModeles, "cgModeles");
            ViewUtils.hide(cgModeles);
            return;
        }

        // Each listener captures its own item, so a tap inserts the text of the chip that was
        // tapped.
        for (ModelesReponsesItem item : modeles) {
            ViewGroup cgModeles = ((MainScreenBinding) getBinding()).chipGroup;
            Chip chip = new Chip(getContext(), null, ChipStyles.templateChip);

            chip.setText(item.getTitre());
            chip.setFocusable(true);
            chip.setClickable(true);
            chip.setOnClickListener(view -> insertTemplate(item, view));

            cgModeles.addView(chip);
        }

        // The action chip is always added last, after the template chips.
        ViewGroup cgModeles = ((MainScreenBinding) getBinding()).chipGroup;
        Chip chip = new Chip(getContext(), null, ChipStyles.actionChip);

        chip.setChipIcon(ContextCompat.getDrawable(requireContext(), DrawableIds.templatesChipIcon));
        chip.setChipIconTint(ContextCompat.getColorStateList(requireContext(), ColorIds.iconTint));
        chip.setClickable(true);
        chip.setFocusable(true);
        // Opens the reply-templates screen through openTagsDialog.
        chip.setOnClickListener(view -> openTagsDialog(view));

        cgModeles.addView(chip);
    }

    /**
     * Replaces the whole input with the template text rather than inserting it at the cursor. The
     * send button then appears through the text watcher.
     */
    private final void insertTemplate(ModelesReponsesItem item, View view) {
        ((MainScreenBinding) getBinding()).input.setText(item.getTexte());
    }

    /**
     * Navigates to the reply-templates form, passing the product and conversation type from the
     * view model. Both must be set, which requires a loaded conversation, or checkNotNull throws.
     */
    private final void openTagsDialog(View view) {
        // The transitions are set before navigating so they apply to this navigation, with a
        // vertical axis unlike the horizontal one used for other screens.
        setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.Y, true));
        setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.Y, false));

        // Navigation uses a fixed action id for the templates screen.
        int actionId = ViewIds.actionToReponseTemplates;
        String produit = getViewModel().getProduit();
        Intrinsics.checkNotNull(produit);

        String conversationType = getViewModel().getConversationType();
        Intrinsics.checkNotNull(conversationType);

        NavigationHelper.INSTANCE.navigate(
                this,
                actionId,
                new ModelesReponsesFormFragmentArgs(produit, conversationType).toBundle(),
                null,
                null
        );
    }

    /**
     * color is a tag colour name that AppSettings maps to a background colour resource.
     */
    private final void setTagColor(String color) {
        ChipDetailBinding2 searchBar = ((MainScreenBinding) getBinding()).searchBar;

        TextView tvTag = searchBar.thirdText;
        Intrinsics.checkNotNullExpressionValue(tvTag, "tvTag");
        // The label is hidden while its tint changes and shown again after.
        ViewUtils.hide(tvTag);

        searchBar.thirdText.setBackgroundTintList(
                ContextCompat.getColorStateList(
                        requireContext(),
                        AppSettings.INSTANCE.colorBackgroundRes(color)
                )
        );

        TextView tagView = searchBar.thirdText;
        Intrinsics.checkNotNullExpressionValue(tagView, "tvTag");
        ViewUtils.show(tagView);
    }

    /**
     * Sends the current input as a reply. Nothing is sent when the input is empty or the
     * conversation has not loaded.
     */
    private final void sendMessage() {
        Editable currentInput = ((MainScreenBinding) getBinding()).input.getText();
        if (currentInput == null || currentInput.length() == 0) return;

        PovItem conversation = (PovItem) getViewModel().getPovLiveData().getValue();
        if (conversation == null) return;

        // The text is read again from the input when the request is built, not taken from
        // currentInput.
        getViewModel().sendContact(
                getNavArgs().getPovId(),
                new PostConversationModel(
                        "pap-mobile",
                        String.valueOf(((MainScreenBinding) getBinding()).input.getText())
                )
        ).observe(
                getViewLifecycleOwner(),
                new LiveDataObserver((Function1<Resource, Unit>) send -> {
                    if (send != null) {
                        switch (send.getStatus()) {
                            case ERROR:
                            case LOADING:
                                break;
                            case SUCCESS:
                                // The input is cleared only on SUCCESS, so a failed send keeps the
                                // text for another try.
                                Editable text = ((MainScreenBinding) getBinding()).input.getText();
                                if (text != null) {
                                    text.clear();
                                }
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    return Unit.INSTANCE;
                })
        );
    }

    /**
     * Called on every conversation emission and every text change.
     */
    private final void hideTemplatesButton() {
        MaterialButton btnModeleReponses = ((MainScreenBinding) getBinding()).thirdButton;
        Intrinsics.checkNotNullExpressionValue(btnModeleReponses, "btnModeleReponses");
        ViewUtils.hide(btnModeleReponses);
    }

    /**
     * Creates the factory that createViewModelLazy uses to build MessagerieDetailViewModel.
     */
    private static final ViewModelProvider.Factory createViewModelFactory() {
        return new MessagerieDetailViewModelFactory();
    }

    /**
     * Gives GoToBottomScrollListener access to this fragment's view binding.
     */
    public static final MainScreenBinding bindingOf(MessagerieDetailFragment fragment) {
        return (MainScreenBinding) fragment.getBinding();
    }

    /**
     * Decides whether the conversation is handled through the message editor (true) or by phone
     * (false). Because && binds tighter than ||, it is true when any of these holds: the type is
     * annonce with a non-empty email; the type is utilisateur with hasEmailContact true; or the
     * phone is null or empty. For example, type annonce with email "" and a non-empty phone
     * returns false.
     */
    private boolean isEmailContact(PovItem conversation) {
        boolean isAnnonceWithEmail = Intrinsics.areEqual(conversation.getConversationType(), "annonce")
                && !(conversation.getEmail() == null || conversation.getEmail().length() == 0);

        CharSequence telephone = conversation.getTelephone();
        // A null hasEmailContact counts as false, since areEqual compares it against true.
        return isAnnonceWithEmail
                || Intrinsics.areEqual(conversation.getConversationType(), "utilisateur")
                && Intrinsics.areEqual(conversation.getHasEmailContact(), true)
                || telephone == null || telephone.length() == 0;
    }

    /**
     * Shows the list scrolled to its last item when it has items, and removes the list from layout
     * when it is empty or has no adapter yet.
     */
    private final void scrollToBottom() {
        MainScreenBinding binding = (MainScreenBinding) getBinding();

        Integer size;
        if (adapter != null) {
            Collection adapterCollection = adapter.getItems();
            if (adapterCollection != null) {
                size = adapterCollection.size();
            } else {
                size = null;
            }

            // A null items collection counts as non-empty. Only a known size of 0 removes the
            // list.
            if (size == null || size != 0) {
                // The last index is itemCount - 1; for example, 5 messages scroll to position 4.
                binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);

                RecyclerView rvConversation = binding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(rvConversation, "rvConversation");
                ViewUtils.show(rvConversation);
            } else {
                RecyclerView rvConversation = binding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(rvConversation, "rvConversation");
                ViewUtils.gone(rvConversation);
            }
        } else {
            RecyclerView rvConversation = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(rvConversation, "rvConversation");
            ViewUtils.gone(rvConversation);
        }
    }

    /**
     * Every server call in this fragment takes its povId from here.
     */
    private final MessagerieDetailFragmentArgs getNavArgs() {
        return (MessagerieDetailFragmentArgs) navArgs.getValue();
    }

    /**
     * Called on every resume, so each resume starts a new load and observes a new LiveData.
     */
    private void observeConversationState() {
        getViewModel().loadConversation(getNavArgs().getPovId()).observe(
                getViewLifecycleOwner(),
                new LiveDataObserver((Function1<Resource, Unit>) state -> {
                    if (state != null) {
                        // The progress bar follows the state: it shows during LOADING and hides on
                        // ERROR and SUCCESS.
                        switch (state.getStatus()) {
                            case ERROR:
                                showProgressBar(null, false);
                                // An ERROR must carry a message, or checkNotNull throws.
                                String resourceMessage = state.getMessage();
                                Intrinsics.checkNotNull(resourceMessage);
                                showToast(resourceMessage);
                                break;
                            case LOADING:
                                showProgressBar(null, true);
                                break;
                            case SUCCESS:
                                // Only a successful load triggers fetchConversation; the data then
                                // reaches the observers set up in observeLiveData.
                                getViewModel().fetchConversation();
                                showProgressBar(null, false);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    return Unit.INSTANCE;
                })
        );
    }

    /**
     * The parameter is a tag id, not a list position. For example, with tagsId 7, tag 7 gets the
     * selected icon and tag 5 gets the plain one.
     */
    private int getTagIconRes(int tagPosition) {
        Integer tagsId = getViewModel().getTagsId();
        return (tagsId != null && tagPosition == tagsId) ? DrawableIds.tagSelectedIcon : DrawableIds.tagIcon;
    }

    private MessagerieDetailViewModel getViewModel() {
        return (MessagerieDetailViewModel) viewModelLazy.getValue();
    }

    /**
     * Replaces the adapter with an empty one and attaches listeners. It runs on every conversation
     * emission, so listeners accumulate on the same list.
     */
    private final void setupRecyclerView() {
        RecyclerView recyclerView = ((MainScreenBinding) getBinding()).recyclerView;

        adapter = new ConversationAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and reverse layout is off, so the newest
        // message is last.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));

        recyclerView.addOnScrollListener(new GoToBottomScrollListener(recyclerView, this));
        // Whenever the list's bounds change, for example when the space above the keyboard
        // shrinks, the list jumps back to its last item.
        recyclerView.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter == null) return;
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        });
    }

    /**
     * Shows either the phone row or the message editor, depending on isEmailContact. The two are
     * never shown together.
     */
    private final void renderContactPhone(PovItem conversation) {
        MainScreenBinding binding = (MainScreenBinding) getBinding();

        if (!isEmailContact(conversation)) {
            TextView textView = binding.titleLabel;
            String label = PAPApplication.Companion.getInstance().getString(StringRes.phoneContactFormat);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");

            // The phone label is wrapped in a font tag so it stands out inside the formatted
            // resource string.
            String telephoneLabel = "<font color='#415ce7'>" + conversation.getTelephoneLabel() + "</font>";
            String formattedText = String.format(label, telephoneLabel);
            Intrinsics.checkNotNullExpressionValue(formattedText, "format(...)");

            // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
            textView.setText(Html.fromHtml(formattedText, 0));
            binding.titleLabel.setOnClickListener(view -> {
                String telephone = conversation.getTelephone();
                if (telephone == null) return;
                // Dots are stripped before dialling; for example, "06.12.34.56.78" becomes
                // "0612345678". A null phone makes the tap do nothing.
                String number = telephone.replace(".", "");
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                AppSettings.INSTANCE.dialPhone(context, number);
            });

            ConstraintLayout containerEdit = binding.contentContainer;
            Intrinsics.checkNotNullExpressionValue(containerEdit, "containerEdit");
            ViewUtils.hide(containerEdit);

            LinearLayout llTelephone = binding.contentRow;
            Intrinsics.checkNotNullExpressionValue(llTelephone, "llTelephone");
            ViewUtils.show(llTelephone);
        } else {
            // In an email contact, the editor is visible and the phone row is hidden.
            ConstraintLayout containerEdit = binding.contentContainer;
            Intrinsics.checkNotNullExpressionValue(containerEdit, "containerEdit");
            ViewUtils.show(containerEdit);

            LinearLayout llTelephone = binding.contentRow;
            Intrinsics.checkNotNullExpressionValue(llTelephone, "llTelephone");
            ViewUtils.hide(llTelephone);
        }
    }

    /**
     * Wires the send button, the input watcher and the go-to-bottom button. It runs once per view,
     * from initFragment.
     */
    private void setupListeners() {
        ((MainScreenBinding) getBinding()).button.setOnClickListener(view -> sendMessage());

        TextView inputView = ((MainScreenBinding) getBinding()).input;
        Intrinsics.checkNotNullExpressionValue(inputView, "edtMessage");

        // After every edit, the send button is shown only when the input is non-empty.
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                CharSequence text = ((MainScreenBinding) getBinding()).input.getText();

                if (text != null) {
                    if (text.length() > 0) {
                        MaterialButton btnEnvoyer = ((MainScreenBinding) getBinding()).button;
                        Intrinsics.checkNotNullExpressionValue(btnEnvoyer, "btnEnvoyer");
                        ViewUtils.show(btnEnvoyer);
                    } else {
                        MaterialButton btnEnvoyer = ((MainScreenBinding) getBinding()).button;
                        Intrinsics.checkNotNullExpressionValue(btnEnvoyer, "btnEnvoyer");
                        ViewUtils.hide(btnEnvoyer);
                    }

                    // The templates button is hidden again on every edit.
                    hideTemplatesButton();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) { }
        });

        ((MainScreenBinding) getBinding()).secondButton.setOnClickListener(view -> {
            // Jumps to the last message; it does nothing when no adapter is set yet.
            RecyclerView.Adapter adapter = ((MainScreenBinding) getBinding()).recyclerView.getAdapter();
            if (adapter == null) return;
            ((MainScreenBinding) getBinding()).recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        });
    }

    /**
     * Fills the header from the conversation. Each optional element is hidden first and shown only
     * when its data is present, so a reused view never keeps stale badges.
     */
    private final void bindConversationHeader(PovItem conversation) {
        ChipDetailBinding2 searchBar = ((MainScreenBinding) getBinding()).searchBar;

        searchBar.fourthText.setText(conversation.getLabel());

        ImageLoader.loadImage(
                searchBar.image,
                conversation.getPhoto(),
                null,
                DrawableIds.photoPlaceholder
        );

        // An unpublishable listing gets a faded photo. Alpha is not restored here when the listing
        // becomes publishable.
        if (!conversation.getPubliable()) {
            searchBar.image.setAlpha(0.2F);
        }

        // Only when at least one flag is set are the validation chip and file button reset and
        // shown. When neither is set, their visibility is left as it was.
        if (conversation.getValideParPap() || conversation.getDossierfacile()) {
            Chip chipValiderParPap = searchBar.secondChip;
            Intrinsics.checkNotNullExpressionValue(chipValiderParPap, "chipValiderParPap");
            ViewUtils.hide(chipValiderParPap);

            // Example: valideParPap true with dossierfacile false shows the chip and hides the
            // button.
            if (conversation.getValideParPap()) {
                Chip chipValiderParPap2 = searchBar.secondChip;
                Intrinsics.checkNotNullExpressionValue(chipValiderParPap2, "chipValiderParPap");
                ViewUtils.show(chipValiderParPap2);
            }

            MaterialButton btnVoirDossier = searchBar.button;
            Intrinsics.checkNotNullExpressionValue(btnVoirDossier, "btnVoirDossier");
            ViewUtils.hide(btnVoirDossier);

            if (conversation.getDossierfacile()) {
                MaterialButton btnVoirDossier2 = searchBar.button;
                Intrinsics.checkNotNullExpressionValue(btnVoirDossier2, "btnVoirDossier");
                ViewUtils.show(btnVoirDossier2);

                String dossierfacileWebUrl = conversation.getDossierfacileWebUrl();
                // Without a URL, the button is shown but gets no click action.
                if (dossierfacileWebUrl != null) {
                    searchBar.button.setOnClickListener(view -> {
                        Context context = requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        AppSettings.INSTANCE.openUrl(context, dossierfacileWebUrl);
                    });
                }
            }
        }

        Chip chipPassAvantPremiere = searchBar.chip;
        Intrinsics.checkNotNullExpressionValue(chipPassAvantPremiere, "chipPassAvantPremiere");
        ViewUtils.hide(chipPassAvantPremiere);

        // isPass is an int flag here: only 1 shows the pass chip.
        if (conversation.isPass() == 1) {
            Chip chipPassAvantPremiere2 = searchBar.chip;
            Intrinsics.checkNotNullExpressionValue(chipPassAvantPremiere2, "chipPassAvantPremiere");
            ViewUtils.show(chipPassAvantPremiere2);
        }

        TextView tvDossierfacileNbLocataires = searchBar.firstText;
        Intrinsics.checkNotNullExpressionValue(tvDossierfacileNbLocataires, "tvDossierfacileNbLocataires");
        ViewUtils.hide(tvDossierfacileNbLocataires);

        // The number of tenants and the income are each shown only when their value is non-null.
        if (conversation.getDossierfacileNbLocataires() != null) {
            searchBar.firstText.setText(conversation.getDossierfacileNbLocataires());

            TextView tvDossierfacileNbLocataires2 = searchBar.firstText;
            Intrinsics.checkNotNullExpressionValue(tvDossierfacileNbLocataires2, "tvDossierfacileNbLocataires");
            ViewUtils.show(tvDossierfacileNbLocataires2);
        }

        TextView secondText = searchBar.secondText;
        Intrinsics.checkNotNullExpressionValue(secondText, "tvDossierfacileRevenus");
        ViewUtils.hide(secondText);

        if (conversation.getDossierfacileRevenus() != null) {
            searchBar.secondText.setText(conversation.getDossierfacileRevenus());

            TextView tvDossierfacileRevenus = searchBar.secondText;
            Intrinsics.checkNotNullExpressionValue(tvDossierfacileRevenus, "tvDossierfacileRevenus");
            ViewUtils.show(tvDossierfacileRevenus);
        }
    }

    /**
     * Describes this screen to the base fragment: colour, destination id and title, plus the
     * analytics page properties page, page_chapter1, page_chapter2 and page_chapter3.
     */
    @Override
    public ConfigFragment getConfig() {
        return new ConfigFragment(ColorIds2.messagerieDetail, ViewIds.messagerieDetailFragment, "Messagerie", true, true, 8,
                CollectionsKt.listOf(
                        new Property(new PropertyName("page"), "utilisateur/messagerie/detail"),
                        new Property(new PropertyName("page_chapter1"), "utilisateur"),
                        new Property(new PropertyName("page_chapter2"), "messagerie"),
                        new Property(new PropertyName("page_chapter3"), "detail")));
    }

    /**
     * Runs when the base fragment sets up the screen. Its order is push tracking, marking the
     * conversation read, wiring listeners, and then registering observers.
     */
    @Override
    public void initFragment() {
        // Counts opens that came from a push notification.
        if (getNavArgs().getFromPush()) {
            TrackingManager.INSTANCE.trackPushClicked("messagerie");
        }
        markAsRead();
        setupListeners();
        observeLiveData();
    }

    /**
     * Adjusts menu items from view-model fields. It is rerun through refreshMenu after each
     * conversation emission and tag change.
     */
    @Override
    public void initMenuInflated(Menu menu, MenuInflater menuInflater) {
        super.initMenuInflated(menu, menuInflater);

        // The phone item is visible only for a non-empty phone. A null phone leaves its default
        // visibility.
        CharSequence telephone = getViewModel().getTelephone();
        if (telephone != null) {
            menu.findItem(ViewIds.menuTelephone).setVisible(telephone.length() > 0);
        }

        // Viewing the listing and reporting share one flag, publiable.
        Boolean annonceActionsVisible = getViewModel().getPubliable();
        if (annonceActionsVisible != null) {
            boolean visible = annonceActionsVisible;
            menu.findItem(ViewIds.menuVoirAnnonce).setVisible(visible);
            menu.findItem(ViewIds.menuSignaler).setVisible(visible);
        }

        MessagerieActions actions = getViewModel().getActions();
        if (actions != null) {
            // A single menu item serves both uses: "Restaurer" when opened from the archives and
            // "Archiver" otherwise. Its visibility follows the matching server action flag.
            if (getNavArgs().getIsFromArchives()) {
                MenuItem archiveItem = menu.findItem(ViewIds.menuArchiver);
                archiveItem.setVisible(actions.getRestaurer());
                archiveItem.setTitle("Restaurer");
                archiveItem.setIcon(ContextCompat.getDrawable(requireContext(), DrawableIds.restoreIcon));
            } else {
                MenuItem archiveItem = menu.findItem(ViewIds.menuArchiver);
                archiveItem.setVisible(actions.getArchiver());
                archiveItem.setTitle("Archiver");
                archiveItem.setIcon(ContextCompat.getDrawable(requireContext(), DrawableIds.archiveIcon));
            }
        }

        // The overflow item is hidden when its submenu has no visible entries. This is evaluated
        // after the items above have been shown or hidden.
        MenuItem moreItem = menu.findItem(ViewIds.menuMore);
        if (moreItem != null) {
            Menu subMenu = moreItem.getSubMenu();
            if (subMenu != null) {
                moreItem.setVisible(subMenu.hasVisibleItems());
            }
        }

        // The tags submenu is rebuilt from scratch: "Aucun" with id 602 comes first, then one item
        // per tag using the tag id as item id, then "Gérer les tags" with id 603 in group 1.
        ArrayList tags = getViewModel().getTags();
        if (tags != null) {
            Menu tagsMenu = menu.findItem(ViewIds.menuTags).getSubMenu();
            if (tagsMenu != null) {
                // Clearing first keeps items from piling up across rebuilds.
                tagsMenu.clear();
                tagsMenu.add(0, 602, 0, "Aucun").setIcon(DrawableIds.noTagIcon);
                Context context = requireContext();
                MenuItem noTagItem = tagsMenu.findItem(602);
                AppSettings.INSTANCE.tintMenuIcon(context, noTagItem, ColorIds.iconTint);
            }

            // With no tags, the tags item is hidden, although the manage entry below is still
            // added to its submenu.
            if (tags.isEmpty()) {
                menu.findItem(ViewIds.menuTags).setVisible(false);
            } else {
                menu.findItem(ViewIds.menuTags).setVisible(true);
                Menu tagItems = menu.findItem(ViewIds.menuTags).getSubMenu();
                if (tagItems != null) {
                    for (Object element : tags) {
                        Tags tag = (Tags) element;
                        // Records each tag so its id can be matched when the item is selected.
                        selectedTags.add(tag);
                        // Each icon shows whether the tag is the current one and is tinted with
                        // that tag's foreground colour.
                        tagItems.add(0, tag.getId(), 0, tag.getTitre()).setIcon(getTagIconRes(tag.getId()));
                        Context context = requireContext();
                        MenuItem tagItem = tagItems.findItem(tag.getId());
                        AppSettings.INSTANCE.tintMenuIcon(context, tagItem, AppSettings.INSTANCE.colorForegroundRes(tag.getColor()));
                    }
                }
            }

            Menu manageMenu = menu.findItem(ViewIds.menuTags).getSubMenu();
            if (manageMenu != null) {
                // Group 1 separates the manage entry from the tag choices in group 0.
                manageMenu.add(1, 603, 0, "Gérer les tags").setIcon(DrawableIds.manageTagsIcon);
                Context context = requireContext();
                MenuItem manageItem = manageMenu.findItem(603);
                AppSettings.INSTANCE.tintMenuIcon(context, manageItem, ColorIds.iconTint);
            }

            // Draws the divider between groups 0 and 1.
            MenuCompat.setGroupDividerEnabled(menu, true);
        }
    }

    /**
     * Handles menu items in a fixed order: fixed ids first, then tag ids. It returns true when it
     * consumed the item.
     */
    @Override
    public boolean initOnMenuItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == ViewIds.menuVoirAnnonce) {
            PovItem conversation = (PovItem) getViewModel().getPovLiveData().getValue();
            if (conversation != null) {
                setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
                setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
                // Holiday listings open their own detail screen; any other product opens the
                // generic listing detail.
                if (Intrinsics.areEqual(conversation.getProduit(), "vacances")) {
                    NavigationHelper.INSTANCE.navigate(this, ViewIds.actionToAnnonceVacances,
                            new VacancesDetailArgs(conversation.getAnnoncesId(), conversation.getProduit()).toBundle(),
                            null, null);
                } else {
                    NavigationHelper.INSTANCE.navigate(this, ViewIds.actionToAnnonceDetail,
                            new AnnonceDetailArgs(conversation.getAnnoncesId(), conversation.getProduit(), false, null).toBundle(),
                            null, null);
                }
            }
            return true;
        }

        if (menuItem.getItemId() == ViewIds.menuSignaler) {
            PovItem conversation = (PovItem) getViewModel().getPovLiveData().getValue();
            if (conversation != null) {
                setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.Y, true));
                setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.Y, false));
                // For a conversation with another user, the report reason dialog is shown, and its
                // result returns in onReturnedDisplayDialogBox. Other conversations get a
                // confirmation dialog that reports with a null motif.
                if (Intrinsics.areEqual(conversation.getConversationType(), UserType.UTILISATEUR.getValue())) {
                    DialogFactory.INSTANCE.showSingleChoiceDialog(this, "Signaler un problème", requestCode, checkBoxModels);
                } else {
                    new MaterialAlertDialogBuilder(requireContext())
                            .setTitle("Signaler cet utilisateur")
                            .setMessage("Si ce contact vous parait douteux (professionnel, escroquerie, etc.), signalez-le nous en cliquant sur « OK » \n\nNous vérifierons si le comportement de ce contact est en contradiction avec les règles d'utilisation du site annonces-immo.example")
                            .setPositiveButton("Ok", (dialog, which) -> reportConversation(null))
                            .setNegativeButton("Annuler", (dialog, which) -> { })
                            .show();
                }
            }
            return true;
        }

        if (menuItem.getItemId() == ViewIds.menuTelephone) {
            String telephone = getViewModel().getTelephone();
            if (telephone != null) {
                // Dots are removed before dialling, as in renderContactPhone.
                String number = telephone.replace(".", "");
                Context context = requireContext();
                AppSettings.INSTANCE.dialPhone(context, number);
            }
            return true;
        }

        // The same item archives or restores, depending on where the screen was opened from,
        // matching its title in initMenuInflated.
        if (menuItem.getItemId() == ViewIds.menuArchiver) {
            if (getNavArgs().getIsFromArchives()) {
                restoreConversation();
            } else {
                archiveConversation();
            }
            return true;
        }

        // 602 is the "Aucun" entry, which removes the tag.
        if (menuItem.getItemId() == 602) {
            filterByTag(null);
            return true;
        }

        // 603 is the "Gérer les tags" entry.
        if (menuItem.getItemId() == 603) {
            setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
            setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
            NavigationHelper.INSTANCE.navigate(this, ViewIds.actionToGererTags, null, null, null);
            return true;
        }

        // For example, with tag ids 4, 9 and 12, item 7 passes the range check but matches no tag.
        // No filter is applied, yet the item is still reported as handled.
        if (!selectedTags.isEmpty()) {
            // The selected item is a tag only if its id lies between the lowest and highest tag ids
            Iterator iterator = selectedTags.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Tags lowestTag = (Tags) iterator.next();
            while (iterator.hasNext()) {
                Tags candidate = (Tags) iterator.next();
                if (lowestTag.getId() > candidate.getId()) {
                    lowestTag = candidate;
                }
            }

            // Ids below the lowest tag id skip the tag search entirely.
            if (menuItem.getItemId() >= lowestTag.getId()) {
                Iterator highestIterator = selectedTags.iterator();
                if (!highestIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Tags highestTag = (Tags) highestIterator.next();
                while (highestIterator.hasNext()) {
                    Tags candidate = (Tags) highestIterator.next();
                    if (highestTag.getId() < candidate.getId()) {
                        highestTag = candidate;
                    }
                }

                if (menuItem.getItemId() <= highestTag.getId()) {
                    if (!selectedTags.isEmpty()) {
                        Tags clickedTag = null;
                        for (Tags candidate : selectedTags) {
                            if (candidate.getId() == menuItem.getItemId()) {
                                clickedTag = candidate;
                                break;
                            }
                        }
                        // Only an id that equals a recorded tag's id changes the conversation's
                        // tag.
                        if (clickedTag != null) {
                            filterByTag(clickedTag.getId());
                        }
                        return true;
                    }
                    return true;
                }
            }
        }
        // Unrecognised items are left for other handlers.
        return false;
    }

    /**
     * Horizontal shared-axis transitions for entering and leaving this screen.
     */
    @Override
    public void initTransition() {
        setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
        setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
    }

    @Override
    public MainScreenBinding createViewBinding(LayoutInflater inflater, ViewGroup group) {
        MainScreenBinding binding = MainScreenBinding.inflate(inflater, group, false);
        return binding;
    }

    /**
     * Undoes markAsRead when the fragment itself is destroyed, not just its view.
     */
    @Override
    public void onDestroy() {
        PAPApplication.Companion.getInstance().clearSelected();
        super.onDestroy();
    }

    /**
     * clearMessages runs after the view is destroyed, while the view model survives.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getViewModel().clearMessages();
    }

    /**
     * Cancels the pending view-model request before pausing, so onResume can start a fresh load.
     */
    @Override
    public void onPause() {
        getViewModel().cancelRequest();
        super.onPause();
    }

    /**
     * Reloads the conversation on every resume, including a return from a screen this one opened.
     */
    @Override
    public void onResume() {
        super.onResume();
        observeConversationState();
    }

    /**
     * Handles the report dialog result: the first checked reason's slug is sent.
     */
    @Override
    public void onReturnedDisplayDialogBox(int dialogId, List listeCheckBoxModel) {
        if (dialogId == requestCode) {
            CheckBoxModel checkedModel = null;
            for (Object candidate : listeCheckBoxModel) {
                if (((CheckBoxModel) candidate).getChecked()) {
                    checkedModel = (CheckBoxModel) candidate;
                    break;
                }
            }
            // If no reason is checked, the first reason in the list is used; for example, no
            // selection sends the first entry's slug.
            reportConversation(checkedModel != null
                    ? checkedModel.getSlug()
                    : ((CheckBoxModel) listeCheckBoxModel.get(0)).getSlug());
        }
    }
}
