/*
 * Shows the user's reply templates in an editable list and saves edits through ReponsesViewModel.
 * The constructor only sets up lazy holders: the view model is resolved on the first getViewModel
 * call, with this fragment as its owner, and the navigation arguments are parsed on the first
 * getArgs call. initFragment builds the adapter, attaches the template and message observers, then
 * starts the load. A save made through onSaveModeleReponse reports its status and, when it
 * succeeds, loads the templates again.
 */
package fr.sysator.ui.utilisateur.messagerie.modeles_reponses;

import app.adapters.ModelesReponsesAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.GuidedListBinding;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.dialogs.Resource;
import app.dialogs.ResourceStatus;

import fr.sysator.base.BaseFragment2;
import fr.sysator.model.ConfigFragment;
import fr.sysator.model.post.PostModelesReponsesModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import io.piano.android.analytics.model.Property;
import io.piano.android.analytics.model.PropertyName;
import com.google.android.material.transition.MaterialSharedAxis;

import listeners.ConfigurableFragment;
import listeners.OnModelesReponsesListener;

import reponses.ModelesReponsesFormFragmentArgs;
import reponses.ReponsesViewModel;

import app.res.ViewIds;

public final class MesModelesReponsesFormFragment extends BaseFragment2<GuidedListBinding> implements ConfigurableFragment, OnModelesReponsesListener {
    /**
     * Assigned in setupRecyclerView; a callback that reads it before then reaches
     * throwUninitializedPropertyAccessException.
     */
    private ModelesReponsesAdapter adapterModelesReponses;
    private final NavArgsLazy argsLazy;
    private final Lazy viewModelLazy;

    public MesModelesReponsesFormFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE means no locking, so this lazy suits single-thread access. The same lazy is shared
        // by the store, extras and factory providers below, so all three see the one owner.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        // createViewModelLazy defers the lookup until getValue, so none of the providers runs and
        // no view model exists while the fragment is being constructed.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReponsesViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        // Parsed from the fragment's arguments on the first getArgs call; ArgumentsProvider throws
        // at that point if the arguments are null.
        this.argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ModelesReponsesFormFragmentArgs.class), new ArgumentsProvider(this));
    }

    private final ModelesReponsesFormFragmentArgs getArgs() {
        return (ModelesReponsesFormFragmentArgs) this.argsLazy.getValue();
    }

    private final void observeResult() {
        // Each call runs loadModeles again with the type and id from the arguments and adds a new
        // observer bound to the view lifecycle. It runs once from initFragment and again after
        // every successful save.
        getViewModel().loadModeles(getArgs().getType(), getArgs().getId()).observe(getViewLifecycleOwner(), new FunctionObserver(value -> onLoadStatusChanged(this, (Resource) value)));
    }

    /**
     * A null resource is ignored. SUCCESS and ERROR hide the progress bar; LOADING shows it.
     */
    private static final Unit onLoadStatusChanged(MesModelesReponsesFormFragment fragment, Resource resource) {
        if (resource != null) {
            ResourceStatus status = resource.getStatus();
            // A resource whose status is null makes this switch throw NullPointerException.
            switch (status) {
                case SUCCESS:
                    fragment.showProgressBar(null, false);
                    break;
                case ERROR:
                    fragment.showProgressBar(null, false);
                    break;
                case LOADING:
                    fragment.showProgressBar(null, true);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }

    private final ReponsesViewModel getViewModel() {
        return (ReponsesViewModel) this.viewModelLazy.getValue();
    }

    private final void observeModelesAndMessages() {
        // Both observers are bound to the view lifecycle owner, so they stop when the view is
        // destroyed.
        getViewModel().getModeles().observe(getViewLifecycleOwner(), new FunctionObserver(value -> onModelesChanged(this, (ArrayList) value)));
        getViewModel().getMessage().observe(getViewLifecycleOwner(), new FunctionObserver(value -> onGeneralMessageChanged(this, (JsonObject) value)));
    }

    /**
     * A null list is ignored; otherwise the list goes to the adapter's setModelesReponses, so the
     * adapter must already exist.
     */
    private static final Unit onModelesChanged(MesModelesReponsesFormFragment fragment, ArrayList list) {
        if (list != null) {
            ModelesReponsesAdapter modelesReponsesAdapter = fragment.adapterModelesReponses;
            if (modelesReponsesAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterModelesReponses");
                modelesReponsesAdapter = null;
            }
            modelesReponsesAdapter.setModelesReponses(list);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onGeneralMessageChanged(MesModelesReponsesFormFragment fragment, JsonObject json) {
        if (json != null) {
            // Only the "general" member is shown; a message object without it produces no toast,
            // and all its other members are ignored.
            JsonElement general = json.get("general");
            if (general != null) {
                String message = general.getAsString();
                Intrinsics.checkNotNullExpressionValue(message, "getAsString(...)");
                fragment.showToast(message);
            }
        }
        return Unit.INSTANCE;
    }

    private final void setupRecyclerView() {
        RecyclerView recyclerView = ((GuidedListBinding) getBinding()).itemList;
        // Starts with an empty list; the content arrives later through onModelesChanged.
        this.adapterModelesReponses = new ModelesReponsesAdapter(new ArrayList(), this);
        this.adapterModelesReponses.setEditable(true);
        ModelesReponsesAdapter modelesReponsesAdapter = this.adapterModelesReponses;
        if (modelesReponsesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterModelesReponses");
            modelesReponsesAdapter = null;
        }
        recyclerView.setAdapter(modelesReponsesAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Handles the outcome of a save: LOADING shows the progress bar; ERROR hides it and shows the
     * resource's message in a snackbar; SUCCESS hides it and shows a confirmation. A null resource
     * is ignored.
     */
    private static final Unit onSaveStatusChanged(MesModelesReponsesFormFragment fragment, Resource resource) {
        if (resource != null) {
            ResourceStatus status = resource.getStatus();
            switch (status) {
                case SUCCESS:
                    fragment.showProgressBar(null, false);
                    fragment.showSnackBar("Enregistrement effectué");
                    // Reload the templates once the save succeeded
                    fragment.observeResult();
                    break;
                case ERROR:
                    fragment.showProgressBar(null, false);
                    // String.valueOf turns a null message into the text "null" instead of
                    // throwing.
                    fragment.showSnackBar(String.valueOf(resource.getMessage()));
                    break;
                case LOADING:
                    fragment.showProgressBar(null, true);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public GuidedListBinding createViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false as the last argument returns the root without attaching it to viewGroup.
        GuidedListBinding inflate = GuidedListBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public ConfigFragment getConfig() {
        // The four analytics properties give the page path
        // "utilisateur/messagerie/modeles-messages" and its three chapters, in the same words.
        return new ConfigFragment(-1, ViewIds.modelesMessages, "Modèles de messages", true, true, 8, kotlin.collections.CollectionsKt.listOf(new Property(new PropertyName("page"), "utilisateur/messagerie/modeles-messages"), new Property(new PropertyName("page_chapter1"), "utilisateur"), new Property(new PropertyName("page_chapter2"), "messagerie"), new Property(new PropertyName("page_chapter3"), "modeles-messages")));
    }

    @Override
    public void onItemSelected(int position) {
        // Only calls the interface default and adds no behaviour; onItemChecked below does the
        // same.
        ConfigurableFragment.super.onItemSelected(position);
    }

    @Override
    public void initFragment() {
        // setupRecyclerView must run first, because onModelesChanged writes into the adapter that
        // it creates.
        setupRecyclerView();
        observeModelesAndMessages();
        observeResult();
    }

    @Override
    public void initTransition() {
        // Enters moving forward along the X axis and returns in the backward direction.
        setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
        setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
    }

    @Override
    public void onItemChecked(int position, boolean checked) {
        ConfigurableFragment.super.onItemChecked(position, checked);
    }

    @Override
    public void onSaveModeleReponse(int id, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Each save observes its own LiveData from updateReponse, bound to the view lifecycle;
        // value must not be null and id is passed through unchanged.
        getViewModel().updateReponse(id, new PostModelesReponsesModel(value)).observe(getViewLifecycleOwner(), new FunctionObserver(result -> onSaveStatusChanged(this, (Resource) result)));
    }
}
