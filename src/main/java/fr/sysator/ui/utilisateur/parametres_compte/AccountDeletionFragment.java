/*
 * Shows an account deletion prompt with an HTML info label and two buttons, and runs the deletion
 * through AccountDeletionViewModel. The constructor builds a lazy view-model lookup from the
 * FragmentProvider, OwnerProvider, StoreProvider, CreationExtrasProvider and FactoryProvider
 * producers, all scoped to this fragment. initFragment binds the buttons and observes
 * deletionSuccess. requestDeletion observes the LiveData returned by deleteAccount and updates the
 * delete button for each status. Only a SUCCESS status sets deletionSuccess to TRUE, and that
 * change is what closes the fragment after a deletion.
 */
package fr.sysator.ui.utilisateur.parametres_compte;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;

import app.binding.DualButtonBinding;

import com.google.android.material.button.MaterialButton;

import ads.AdCounter;

import viewmodels.AccountDeletionViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.dialogs.Resource;
import app.dialogs.ResourceStatus;
import app.dialogs.TrackingManager;

import fr.sysator.base.BaseFragment;

import utils.ButtonUtils;

import io.piano.android.analytics.model.PropertyName;
import io.piano.android.analytics.model.Property;

import androidx.core.text.HtmlCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.res.StringRes;

public final class AccountDeletionFragment extends BaseFragment<DualButtonBinding> {

    /**
     * Shared Factory whose create() builds a fresh fragment with no arguments on every call.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Private flag that starts FALSE and is set to TRUE only in the SUCCESS branch of
     * requestDeletion, so its observer never unboxes a null.
     */
    private final MutableLiveData deletionSuccess;
    /**
     * Resolved on the first getViewModel call, not at construction; the view model then lives in
     * this fragment's ViewModelStore.
     */
    private final Lazy viewModelLazy;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AccountDeletionFragment create() {
            return new AccountDeletionFragment();
        }
    }

    public AccountDeletionFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Resolves the fragment as a ViewModelStoreOwner once; NONE means no locking, so the first
        // read must not race across threads.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // The store, extras and factory producers all read the same ownerLazy; the null extras
        // producer makes CreationExtrasProvider fall back to the owner's default extras.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountDeletionViewModel.class),
                new StoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy), new FactoryProvider(this, ownerLazy));
        this.deletionSuccess = new MutableLiveData<>(Boolean.FALSE);
    }

    @Override // fr.sysator.base.BaseFragment
    public DualButtonBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false keeps the view out of container here; a fragment returns its view rather
        // than attaching it.
        DualButtonBinding binding = DualButtonBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    public final AccountDeletionViewModel getViewModel() {
        return (AccountDeletionViewModel) this.viewModelLazy.getValue();
    }

    @Override // fr.sysator.base.BaseFragment
    public void initFragment() {
        ((DualButtonBinding) getBinding()).firstLabel.setMovementMethod(LinkMovementMethod.getInstance());
        ((DualButtonBinding) getBinding()).firstLabel.setText(HtmlCompat.fromHtml(getString(StringRes.account_deletion_info), 0));
        ((DualButtonBinding) getBinding()).firstButton.setOnClickListener(view -> dismiss());
        ((DualButtonBinding) getBinding()).secondButton.setOnClickListener(view -> requestDeletion());
        // Observed with the view lifecycle, so the observer goes away with the view; LiveData
        // first delivers the current value, which is FALSE and ignored.
        this.deletionSuccess.observe(getViewLifecycleOwner(), new FunctionObserver(given -> {
            Boolean deleted = (Boolean) given;
            if (deleted) {
                dismiss();
                setupViewModel();
            }
            return Unit.INSTANCE;
        }));
    }

    /**
     * Each tap calls deleteAccount again and registers a new observer on the returned LiveData,
     * tied to the fragment's lifecycle rather than the view's.
     */
    private final void requestDeletion() {
        getViewModel().deleteAccount().observe(this, new FunctionObserver(given -> {
            Resource resource = (Resource) given;
            if (resource != null) {
                switch ((ResourceStatus) resource.getStatus()) {
                    // While loading, the delete button is disabled so a second tap can't start
                    // another request, and it is shown in its loading state.
                    case LOADING:
                        ((DualButtonBinding) getBinding()).secondButton.setEnabled(false);
                        MaterialButton materialButton = ((DualButtonBinding) getBinding()).secondButton;
                        Intrinsics.checkNotNullExpressionValue(materialButton, "btnSupprimer");
                        ButtonUtils.setLoading(materialButton, true, null, "");
                        break;
                    // After success the button stays disabled but gets its label back; setting
                    // deletionSuccess last hands control to the observer in initFragment, which
                    // dismisses and then calls setupViewModel.
                    case SUCCESS:
                        ((DualButtonBinding) getBinding()).secondButton.setEnabled(false);
                        MaterialButton materialButton2 = ((DualButtonBinding) getBinding()).secondButton;
                        Intrinsics.checkNotNullExpressionValue(materialButton2, "btnSupprimer");
                        ButtonUtils.setLoading(materialButton2, false, null, getString(StringRes.account_deletion_button));
                        AdCounter.INSTANCE.setPage("");
                        this.deletionSuccess.setValue(Boolean.TRUE);
                        break;
                    // On failure the button is enabled again so the user can retry; a toast
                    // appears only when the resource carries a message.
                    case ERROR:
                        ((DualButtonBinding) getBinding()).secondButton.setEnabled(true);
                        MaterialButton materialButton3 = ((DualButtonBinding) getBinding()).secondButton;
                        Intrinsics.checkNotNullExpressionValue(materialButton3, "btnSupprimer");
                        ButtonUtils.setLoading(materialButton3, false, null, getString(StringRes.account_deletion_button));
                        String message = resource.getMessage();
                        if (message != null) {
                            showToast(message);
                            break;
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }));
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Sends the three page properties to TrackingManager on every resume, so coming back to
        // this screen records another display.
        TrackingManager.INSTANCE.trackPageDisplay(CollectionsKt.listOf(new Property[]{
                new Property(new PropertyName("page"), "utilisateur/desinscription"),
                new Property(new PropertyName("page_chapter1"), "utilisateur"),
                new Property(new PropertyName("page_chapter2"), "desinscription")}));
    }
}
