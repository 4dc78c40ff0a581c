/*
 * Screen where the user types an email to request recovery. Its view model is created lazily from
 * the helper getters, which all share one owner Lazy that resolves to this fragment. initFragment
 * watches the view model's error stream and wires the form button. Each click asks the view model
 * for a recovery LiveData and observes it, navigating to the confirmation screen on a true success
 * and showing a toast on error.
 */
package fr.sysator.ui.utilisateur.recovery_mdp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.piano.android.analytics.model.PropertyName;
import io.piano.android.analytics.model.Property;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;

import app.binding.InputFormBinding;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.dialogs.Resource;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import fr.sysator.base.BaseFragment2;
import fr.sysator.model.ConfigFragment;

import utils.NavigationHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import recovery.RecoveryMdpViewModel;
import recovery.RecoveryRequest;

import app.res.StringRes;
import app.res.ViewIds;

import com.google.android.material.transition.MaterialSharedAxis;

public final class RecoveryMdpFragment extends BaseFragment2<InputFormBinding> {
    /**
     * Resolved on the first getViewModel call and cached afterwards.
     */
    private final Lazy viewModel;

    public RecoveryMdpFragment() {
        Function0 fragmentProvider = new FragmentProvider(this);
        // Mode NONE skips synchronization, so this Lazy must be read from a single thread. All
        // three getters share it, so the owner is looked up only once.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RecoveryMdpViewModel.class),
                new ViewModelStoreGetter(ownerLazy),
                new CreationExtrasGetter(null, ownerLazy),
                new FactoryGetter(this, ownerLazy));
    }

    public final RecoveryMdpViewModel getViewModel() {
        return (RecoveryMdpViewModel) viewModel.getValue();
    }

    @Override
    public InputFormBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return InputFormBinding.inflate(inflater, parent, false);
    }

    @Override
    public ConfigFragment getConfig() {
        // The three Piano properties name this page and its two chapters for analytics.
        return new ConfigFragment(-1, ViewIds.recoveryScreen, getString(StringRes.recoveryMdpTitle),
                true, true, 8,
                CollectionsKt.listOf(new Property[]{
                        new Property(new PropertyName("page"), "utilisateur/renewer-request"),
                        new Property(new PropertyName("page_chapter1"), "utilisateur"),
                        new Property(new PropertyName("page_chapter2"), "renewer-request")
                })
        );
    }

    @Override
    public void initFragment() {
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, and a new one is registered each time initFragment runs.
        FunctionObserver handleErrors = new FunctionObserver(
                response -> handleErrors(this, (JsonObject) response));
        getViewModel().getErrors().observe(getViewLifecycleOwner(), handleErrors);

        ((InputFormBinding) getBinding()).inputFormButton.setOnClickListener(
                v -> requestRecovery(this, v));
    }

    /**
     * Puts an "email" error under the input field and shows a "general" error as a toast. Either
     * key may be absent, and a null object does nothing. It returns Unit to match the Function1
     * signature.
     */
    private static final Unit handleErrors(RecoveryMdpFragment fragment, JsonObject errors) {
        if (errors != null) {
            JsonElement errorEl = errors.get("email");
            if (errorEl != null) {
                ((InputFormBinding) fragment.getBinding()).inputFormLayout.setError(errorEl.getAsString());
            }
        }
        if (errors != null) {
            JsonElement errorEl = errors.get("general");
            if (errorEl != null) {
                fragment.showToast(errorEl.getAsString());
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Sends the field's current text through String.valueOf and observes the returned LiveData for
     * the view lifecycle. Each click registers another observer on a fresh LiveData.
     */
    private static final void requestRecovery(RecoveryMdpFragment fragment, View v) {
        LiveData<Resource<Boolean>> login = fragment.getViewModel()
                .requestRecovery(String.valueOf(((InputFormBinding) fragment.getBinding()).inputFormEditText.getText()));
        login.observe(fragment.getViewLifecycleOwner(),
                new FunctionObserver(response -> handleRecoveryResult(fragment, (Resource<?>) response)));
    }

    /**
     * LOADING is ignored. SUCCESS navigates only when the data is exactly Boolean true, so a null
     * or false result stays on this screen. ERROR shows the resource's message.
     */
    private static final Unit handleRecoveryResult(RecoveryMdpFragment fragment, Resource<?> response) {
        if (response != null) {
            switch (response.getStatus()) {
                case LOADING:
                    break;
                case SUCCESS:
                    Boolean data = (Boolean) response.getData();
                    if (data != null && data) {
                        // The email is read from the field again at this moment and passed to the
                        // confirmation screen as a RecoveryRequest bundle, which
                        // RecoveryMdpOkFragment reads back through NavArgsLazy.
                        NavigationHelper.INSTANCE.navigate(
                                fragment,
                                ViewIds.actionRecoveryMdpToRecoveryMdpOk,
                                new RecoveryRequest(
                                        String.valueOf(
                                                ((InputFormBinding) fragment.getBinding()).inputFormEditText.getText())
                                ).toBundle(),
                                null,
                                null
                        );
                    }
                    break;
                case ERROR:
                    fragment.showToast(response.getMessage());
                    break;
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public void initTransition() {
        // Slides along the X axis, forward on enter and backward on return.
        setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
        setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
    }
}
