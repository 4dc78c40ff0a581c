/*
 * Shows the password recovery form: the email from the navigation arguments is shown read-only,
 * the user types a new password, and submitting calls RecoveryMdpViewModel.recover with email,
 * token and password. Arguments come lazily from RecoveryMdpArgumentsProvider through NavArgsLazy,
 * and the view model lazily from the RecoveryMdp producer chain scoped to this fragment. Field
 * errors arrive separately through getFormErrors, observed in initFragment. submitRecovery watches
 * only the status of each request and moves to the success screen when the data is TRUE.
 */
package fr.sysator.ui.utilisateur.recovery_mdp;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import binding.PapCompactFormBinding;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import recovery.RecoveryMdpArgs;
import recovery.RecoveryMdpViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.dialogs.Resource;
import app.dialogs.ResourceStatus;

import fr.sysator.base.BaseFragment2;
import fr.sysator.model.ConfigFragment;

import utils.NavigationHelper;

import io.piano.android.analytics.model.PropertyName;
import io.piano.android.analytics.model.Property;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.res.ColorIds2;
import app.res.StringRes;
import app.res.ViewIds;

import androidx.navigation.NavArgsLazy;

public final class RecoveryMdpFormFragment extends BaseFragment2<PapCompactFormBinding> {
    /**
     * Built from the arguments Bundle on first getValue; a missing Bundle throws
     * IllegalStateException at that point.
     */
    private final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RecoveryMdpArgs.class), new RecoveryMdpArgumentsProvider(this));
    private final Lazy viewModelLazy;

    public RecoveryMdpFormFragment() {
        RecoveryMdpFragmentProvider recoveryMdpFragmentProvider = new RecoveryMdpFragmentProvider(this);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RecoveryMdpOwnerProvider(recoveryMdpFragmentProvider));
        // The store, extras and factory producers share one lazy owner, the fragment itself; the
        // null extras producer lets the owner's default extras apply.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RecoveryMdpViewModel.class), new RecoveryMdpStoreProvider(lazy), new RecoveryMdpCreationExtrasProvider(null, lazy), new RecoveryMdpFactoryProvider(this, lazy));
    }

    @Override
    public PapCompactFormBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        PapCompactFormBinding binding = PapCompactFormBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    private final RecoveryMdpArgs getArgs() {
        return (RecoveryMdpArgs) this.argsLazy.getValue();
    }

    public final RecoveryMdpViewModel getViewModel() {
        return (RecoveryMdpViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public ConfigFragment getConfig() {
        // Passes the recovery color, screen id and title, plus the three tracking properties for
        // the renew page.
        return new ConfigFragment(ColorIds2.recovery_form_color, ViewIds.password_recovery_screen, getString(StringRes.password_recovery_title), false, true, 8, CollectionsKt.listOf(new Property[]{new Property(new PropertyName("page"), "utilisateur/renew"), new Property(new PropertyName("page_chapter1"), "utilisateur"), new Property(new PropertyName("page_chapter2"), "renew")}));
    }

    @Override
    public void initFragment() {
        ((PapCompactFormBinding) getBinding()).editText1.setEnabled(false);
        ((PapCompactFormBinding) getBinding()).editText1.setText(getArgs().getEmail());
        ((PapCompactFormBinding) getBinding()).editText2.requestFocus();
        ((PapCompactFormBinding) getBinding()).button.setOnClickListener(view -> submitRecovery());
        // Observed with the view lifecycle; the password and general keys are checked
        // independently, so one error object can both mark the password field and show a snackbar.
        getViewModel().getFormErrors().observe(getViewLifecycleOwner(), new RecoveryMdpFunctionObserver(given -> {
            JsonObject it = (JsonObject) given;
            JsonElement jsonElement;
            // A null object or a missing key leaves that part of the UI unchanged; earlier errors
            // are not cleared here.
            if (it != null && (jsonElement = it.get("password")) != null) {
                ((PapCompactFormBinding) getBinding()).inputLayout2.setError(jsonElement.getAsString());
            }
            if (it != null && (jsonElement = it.get("general")) != null) {
                String asString = jsonElement.getAsString();
                Intrinsics.checkNotNullExpressionValue(asString, "getAsString(...)");
                showSnackBar(asString);
            }
            return Unit.INSTANCE;
        }));
    }

    private final void submitRecovery() {
        // Each tap registers a new observer on the LiveData returned by recover; the password is
        // read from editText2 at tap time.
        getViewModel().recover(getArgs().getEmail(), getArgs().getToken(), String.valueOf(((PapCompactFormBinding) getBinding()).editText2.getText())).observe(getViewLifecycleOwner(), new RecoveryMdpFunctionObserver(given -> {
            Resource it = (Resource) given;
            if (it != null) {
                switch ((ResourceStatus) it.getStatus()) {
                    case ERROR:
                        String message = it.getMessage();
                        // An ERROR resource must carry a message: a null one makes checkNotNull
                        // throw NullPointerException before any toast.
                        Intrinsics.checkNotNull(message);
                        showToast(message);
                        break;
                    // LOADING leaves the form as it is; nothing disables the button here.
                    case LOADING:
                        break;
                    case SUCCESS:
                        Boolean success = (Boolean) it.getData();
                        // Only a Boolean TRUE navigates; FALSE or null data ends the request with
                        // the user still on the form.
                        if (success != null && success.booleanValue()) {
                            NavigationHelper.INSTANCE.navigate(this, ViewIds.action_recovery_form_to_success, null, null, null);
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
}
