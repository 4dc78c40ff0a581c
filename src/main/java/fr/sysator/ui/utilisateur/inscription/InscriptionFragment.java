/*
 * Registration screen: email, password and a checkbox are turned into a Basic credential and sent
 * through the shared AuthViewModel. On a successful response with an access token, the tokens go
 * to SessionStore, the email is recorded, and the app navigates to the success screen with the
 * email in ActivationArgs. Field errors from the view model's error LiveData are shown on the
 * email and password inputs, and a "general" error is shown as a toast. The view model and
 * navigation arguments are both resolved lazily, so they must not be read before the fragment is
 * attached and has its arguments.
 */
package fr.sysator.ui.utilisateur.inscription;

import kotlin.collections.CollectionsKt;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import io.piano.android.analytics.model.PropertyName;
import io.piano.android.analytics.model.Property;

import args.ActivationArgs;
import args.FragmentNavigator;

import app.binding.FormBinding3;

import com.google.android.material.transition.MaterialSharedAxis;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Reflection;

import utils.NavigationHelper;

import fr.sysator.base.BaseFragment2;
import fr.sysator.data.model.Authentication;
import fr.sysator.model.ConfigFragment;
import fr.sysator.model.post.PostIdentifiantModel;
import fr.sysator.widgets.AuthViewModel;
import fr.sysator.widgets.SessionStore;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import ads.AdCounter;

import app.res.StringRes;
import app.res.ViewIds;

import app.dialogs.Resource;

public final class InscriptionFragment extends BaseFragment2<FormBinding3> {
    /**
     * Created on first access by createViewModelLazy from the store, extras and factory providers
     * built in the constructor.
     */
    private final Lazy viewModel;
    /**
     * Reads the fragment's arguments on first access; RegisterArgumentsProvider throws if there
     * are none.
     */
    private final androidx.navigation.NavArgsLazy navArgs;

    private final AuthViewModel getViewModel() {
        return (AuthViewModel) this.viewModel.getValue();
    }

    private final FragmentNavigator getNavArgs() {
        return (FragmentNavigator) this.navArgs.getValue();
    }

    public InscriptionFragment() {
        // One lazily resolved store owner shared by all view model producers
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new FragmentProvider(this)));
        // All three providers share one owner Lazy, and that owner is this fragment, so the view
        // model is scoped to this fragment's own store.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(null, owner), new ViewModelFactoryProvider(this, owner));
        // Supplies getProvider, which is passed to authenticate on each submit.
        this.navArgs = new androidx.navigation.NavArgsLazy(Reflection.getOrCreateKotlinClass(FragmentNavigator.class), new RegisterArgumentsProvider(this));
    }

    @Override // fr.sysator.base.BaseFragment2
    public FormBinding3 createViewBinding(LayoutInflater inflater, ViewGroup container) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        FormBinding3 inflate = FormBinding3.inflate(inflater, container, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override // fr.sysator.base.BaseFragment2
    public ConfigFragment getConfig() {
        // Analytics properties tag this page as utilisateur/register under chapters utilisateur
        // and register.
        return new ConfigFragment(-1, ViewIds.iconId, getString(StringRes.registerTitle), true, true, 8, CollectionsKt.listOf(new Property[]{new Property(new PropertyName("page"), "utilisateur/register"), new Property(new PropertyName("page_chapter1"), "utilisateur"), new Property(new PropertyName("page_chapter2"), "register")}));
    }

    @Override // fr.sysator.base.BaseFragment2
    public void initFragment() {
        ((FormBinding3) getBinding()).editEmail.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Typing in the email field clears any error shown from the last response; the
                // password error is not cleared here.
                InscriptionFragment.this.getBinding().layoutEmail.setErrorEnabled(false);
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editableText) {
            }
        });
        ((FormBinding3) getBinding()).buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                InscriptionFragment.initFragment$submitLogin(InscriptionFragment.this, view);
            }
        });
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        getViewModel().getErrors().observe(getViewLifecycleOwner(), new FunctionObserver(new kotlin.jvm.functions.Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return InscriptionFragment.initFragment$showErrors(InscriptionFragment.this, (JsonObject) obj);
            }
        }));
    }

    private static final void initFragment$submitLogin(InscriptionFragment inscriptionFragment, View view) {
        // Both fields are read as text (an empty field gives an empty string) and combined by
        // PostIdentifiantModel into the token placed after the "Basic " prefix.
        inscriptionFragment.login("Basic " + new PostIdentifiantModel(String.valueOf(inscriptionFragment.getBinding().editEmail.getText()), String.valueOf(inscriptionFragment.getBinding().editPassword.getText())).generateToken());
    }

    /**
     * A null object changes nothing; each of the keys email, password and general is handled
     * independently, so a response can set both field errors and show a toast.
     */
    private static final Unit initFragment$showErrors(InscriptionFragment inscriptionFragment, JsonObject jsonObject) {
        JsonElement jsonElement = jsonObject != null ? (JsonElement) jsonObject.get("email") : null;
        if (jsonElement != null) {
            inscriptionFragment.getBinding().layoutEmail.setError(jsonElement.getAsString());
        }
        JsonElement jsonElement2 = jsonObject != null ? (JsonElement) jsonObject.get("password") : null;
        if (jsonElement2 != null) {
            inscriptionFragment.getBinding().layoutPassword.setError(jsonElement2.getAsString());
        }
        JsonElement jsonElement3 = jsonObject != null ? (JsonElement) jsonObject.get("general") : null;
        if (jsonElement3 != null) {
            String asString = jsonElement3.getAsString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(asString, "getAsString(...)");
            inscriptionFragment.showToast(asString);
        }
        return Unit.INSTANCE;
    }

    @Override // fr.sysator.base.BaseFragment2
    public void initTransition() {
        setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
        setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
    }

    /**
     * Each submit starts a new authenticate call and attaches a new observer to the LiveData it
     * returns.
     */
    private final void login(String username) {
        getViewModel().authenticate(username, getBinding().checkbox.isChecked(), getNavArgs().getProvider()).observe(getViewLifecycleOwner(), new FunctionObserver(new kotlin.jvm.functions.Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return InscriptionFragment.login$handleAuthResult(InscriptionFragment.this, (Resource) obj);
            }
        }));
    }

    /**
     * A null resource is ignored, and LOADING does nothing; only SUCCESS and ERROR update the
     * screen.
     */
    private static final Unit login$handleAuthResult(InscriptionFragment inscriptionFragment, Resource resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case SUCCESS: {
                    Authentication authentication = (Authentication) resource.getData();
                    // A missing body or a success flag of false leaves the screen unchanged,
                    // without any message.
                    if (authentication != null && authentication.getSuccess()) {
                        CharSequence accessToken = authentication.getAccessToken();
                        // A success without an access token is reported by showing the message's
                        // JSON text; a null message fails checkNotNull with an exception.
                        if (accessToken == null || accessToken.length() == 0) {
                            JsonElement message = authentication.getMessage();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(message);
                            String primitive = message.toString();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(primitive, "toString(...)");
                            inscriptionFragment.showToast(primitive);
                        } else {
                            // Tokens are stored before navigating, so the next screen can rely on
                            // them.
                            SessionStore sessionStore = SessionStore.instance;
                            sessionStore.setRefreshToken(authentication.getRefreshToken());
                            sessionStore.setAccessToken(authentication.getAccessToken());
                            AdCounter.instance.setLastEmail(String.valueOf(inscriptionFragment.getBinding().editEmail.getText()));
                            // The email is read again from the field at response time, so it
                            // reflects any edit made while the request was running.
                            NavigationHelper.INSTANCE.navigate(inscriptionFragment, ViewIds.successDestination, new ActivationArgs(String.valueOf(inscriptionFragment.getBinding().editEmail.getText())).toBundle(), null, null);
                        }
                    }
                    break;
                }
                case ERROR: {
                    String message2 = resource.getMessage();
                    // An ERROR without a message throws here instead of showing an empty toast.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(message2);
                    inscriptionFragment.showToast(message2);
                    break;
                }
                case LOADING:
                    break;
                default:
                    // Any status other than the three handled ones throws.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
