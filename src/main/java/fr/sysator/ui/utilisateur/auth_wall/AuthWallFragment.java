/*
 * Login screen that offers email and password, Google or Facebook sign-in, plus links to a signup
 * web page and a register form. initFragment wires the form listeners and the LiveData observers.
 * Email login calls requestToken directly. Provider logins arrive through providerAuth and are
 * then sent to loginWithProvider. Both paths store the tokens in SessionStore, start badge polling
 * and then navigate according to the isGuestFlow nav arg. AuthViewModel is scoped to this fragment
 * and reset when its view is destroyed; MenuViewModel is scoped to the activity.
 */
package fr.sysator.ui.utilisateur.auth_wall;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.transition.MaterialSharedAxis;
import com.google.gson.JsonObject;

import app.dialogs.GoogleLoginHelper;
import app.dialogs.Resource;
import app.dialogs.SocialProvider;

import app.binding.FormBinding2;

import app.res.ColorIds2;
import app.res.StringRes;
import app.res.ViewIds;

import fr.sysator.PAPApplication;
import fr.sysator.base.BaseFragment2;
import fr.sysator.data.model.Authentication;
import fr.sysator.model.ConfigFragment;
import fr.sysator.model.ProviderAuthModel;
import fr.sysator.model.post.PostIdentifiantModel;
import fr.sysator.widgets.AuthViewModel;
import fr.sysator.widgets.SessionStore;

import ads.AdCounter;

import utils.NavigationHelper;
import utils.ViewUtils;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.piano.android.analytics.model.PropertyName;
import io.piano.android.analytics.model.Property;

import menu.MenuViewModel;
import authwall.AuthWallArgs;

import signup.SignupUrlBuilder;

public final class AuthWallFragment extends BaseFragment2<FormBinding2> {

    /**
     * Built in the constructor with this fragment; its launchGoogleSignIn is called when the
     * Google button is tapped.
     */
    private final GoogleLoginHelper googleSignIn;
    /**
     * Fragment-scoped: created in this fragment's own ViewModelStore on the first getAuthViewModel
     * call.
     */
    private final kotlin.Lazy authViewModel;
    private final kotlin.Lazy menuViewModel;

    /**
     * Parsed lazily on the first getNavArgs call; ArgumentsSupplier throws if the fragment has no
     * arguments.
     */
    private final NavArgsLazy navArgs = new NavArgsLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AuthWallArgs.class), new ArgumentsSupplier(this));

    private AuthWallArgs getNavArgs() {
        return (AuthWallArgs) navArgs.getValue();
    }


    public AuthWallFragment() {
        super();
        this.googleSignIn = new GoogleLoginHelper(this);
        // One Lazy shared by the store, extras and factory suppliers, so all three resolve the
        // same owner: this fragment. NONE skips locking, so it must only be read from the main
        // thread.
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerSupplier(new ActivitySupplier(this)));
        // A null extras producer makes OwnerExtrasSupplier fall back to the owner's default
        // extras.
        this.authViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AuthViewModel.class), new OwnerStoreSupplier(ownerLazy), new OwnerExtrasSupplier(null, ownerLazy), new OwnerFactorySupplier(this, ownerLazy));

        // Scoped à l'activité : menuViewModel survit à ce fragment.
        this.menuViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuViewModel.class), new ActivityStoreSupplier(this), new ActivityExtrasSupplier(null, this), new ActivityFactorySupplier(this));
    }

    private void bindListeners() {
        getBinding().inputFirst.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing the field drops the error that getFormErrors set, so the message
                // disappears on the next keystroke.
                getBinding().inputLayoutFirst.setErrorEnabled(false);
            }

            @Override public void afterTextChanged(Editable s) {}
        });

        getBinding().inputSecond.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                getBinding().inputLayoutSecond.setErrorEnabled(false);
            }

            @Override public void afterTextChanged(Editable s) {}
        });

        getBinding().buttonSecondary.setOnClickListener((view) -> {
            // The non-short-circuit | evaluates both isFocused calls; the outcome is the same as
            // ||. The keyboard is hidden only when a field holds focus.
            if ((getBinding().inputSecond.isFocused() | getBinding().inputFirst.isFocused()))
            {
                hideKeyboard();
                getBinding().inputSecond.clearFocus();
                getBinding().inputFirst.clearFocus();
            }

            // The Basic value is built from the raw field texts by
            // PostIdentifiantModel.generateToken. Nothing is validated locally, so empty fields
            // are still sent.
            String authorization = "Basic " + new PostIdentifiantModel(String.valueOf(getBinding().inputFirst.getText()), String.valueOf(getBinding().inputSecond.getText())).generateToken();

            loginWithEmail(authorization, String.valueOf(getBinding().inputFirst.getText()));
        });

        // The Google button is shown and wired only when isPushAllowed is true; otherwise it is
        // hidden and gets no listener.
        if (PAPApplication.Companion.getInstance().isPushAllowed()) {
            ViewUtils.show(getBinding().headerInclude.firstButton);
            getBinding().headerInclude.firstButton.setOnClickListener((view) -> {
                onProviderSelected(SocialProvider.GOOGLE.getValue());
            });
        } else {
            ViewUtils.hide(getBinding().headerInclude.firstButton);
        }

        getBinding().headerInclude.secondButton.setOnClickListener((view) -> {
            onProviderSelected(SocialProvider.FACEBOOK.getValue());
        });

        getBinding().buttonPrimary.setOnClickListener((view) -> {
            // Set before navigating, so the X-axis slide plays forward when leaving and backward
            // when this screen returns.
            setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
            setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
            // The signup URL is built from the redirectUrl nav arg and opened in the web view
            // destination.
            NavigationHelper.INSTANCE.navigate(this, ViewIds.destinationWebView, new SignupUrlBuilder(getNavArgs().getRedirectUrl()).build(), null, null);
        });

        getBinding().buttonTertiary.setOnClickListener((view) -> {
            setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
            setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
            NavigationHelper.INSTANCE.navigate(this, ViewIds.destinationRegisterForm, null, null, null);
        });

    }

    // region ViewModels Observables

    private void observeViewModels() {

        // Provider sign-ins (Google and Facebook, which post into providerAuth) are routed here. Null
        // values are ignored, so reset() or an initial null does not trigger a login.
        getAuthViewModel().providerAuth().observe(getViewLifecycleOwner(), new FunctionObserver((Function1<ProviderAuthModel, Unit>) model -> {

            if (model != null) {
                loginWithProvider(model);
            }

            return Unit.INSTANCE;
        }));

        getAuthViewModel().getFormErrors().observe(getViewLifecycleOwner(), new FunctionObserver((Function1<JsonObject, Unit>) jsonObject -> {

            // The three keys are checked independently. For example, a response holding only
            // "password" sets the error under the second field and shows no snackbar.
            if (jsonObject != null && jsonObject.get("general") != null) {
                String s = jsonObject.get("general").getAsString();
                showSnackBar(s);
            }

            if (jsonObject != null && jsonObject.get("email") != null) {
                getBinding().inputLayoutFirst.setError(jsonObject.get("email").getAsString());
            }

            if (jsonObject != null && jsonObject.get("password") != null) {
                getBinding().inputLayoutSecond.setError(jsonObject.get("password").getAsString());
            }

            return Unit.INSTANCE;
        }));

    }

    // endregion

    // region Login

    private void loginWithEmail(String tokenAuth, String email) {

        // Each tap gets a new LiveData from requestToken, with "password" as the second argument.
        // It is observed with the fragment itself as owner, not the view's lifecycle.
        getAuthViewModel().requestToken(tokenAuth, "password").observe(this, new FunctionObserver((Function1<Resource, Unit>) ((authentication) -> {

            if (authentication == null) {
                return Unit.INSTANCE;
            }

            // LOADING and ERROR take no action in this observer.
            switch (authentication.getStatus()) {

                case LOADING:
                    break;

                case ERROR:
                    break;

                case SUCCESS: {
                    Authentication authentication1 = (Authentication) authentication.getData();

                    // A login counts only when the data is present, getSuccess is true and the
                    // access token is non-empty; otherwise nothing is stored and no navigation
                    // happens.
                    if (authentication1 == null || !authentication1.getSuccess() || authentication1.getAccessToken() == null || authentication1.getAccessToken().length() == 0) {
                        return Unit.INSTANCE;
                    }

                    // Both tokens are saved before polling starts and before any navigation.
                    SessionStore.INSTANCE.setRefreshToken(authentication1.getRefreshToken());
                    SessionStore.INSTANCE.setAccessToken(authentication1.getAccessToken());
                    if (email != null) {
                        AdCounter.INSTANCE.track(email);
                    }
                    startPollingBadges();

                    // Guest flow refreshes the activity-scoped menu and returns to the previous
                    // screen. Otherwise the stack is unwound to home (false keeps home) and the
                    // after-login destination is pushed on top of it.
                    if (getNavArgs().isGuestFlow()) {
                        getMenuViewModel().refresh();
                        FragmentKt.findNavController(this).popBackStack();
                    } else {
                        NavController navController = FragmentKt.findNavController(this);
                        navController.popBackStack(ViewIds.home, false);
                        NavigationHelper.INSTANCE.navigate(this, ViewIds.destinationAfterLogin, null, null, null);
                    }
                    break;
                }

            }

            return Unit.INSTANCE;
        })));
    }

    private void loginWithProvider(ProviderAuthModel model) {

        // Mirrors loginWithEmail; each provider model posted to providerAuth starts its own
        // request and observer.
        getAuthViewModel().loginWithProvider(model).observe(this, new FunctionObserver((Function1<Resource, Unit>) ((authentication) -> {

            if (authentication == null) {
                return Unit.INSTANCE;
            }

            switch (authentication.getStatus()) {

                case LOADING:
                    break;

                case ERROR:
                    break;

                case SUCCESS: {
                    Authentication authentication1 = (Authentication) authentication.getData();

                    if (authentication1 == null || !authentication1.getSuccess() || authentication1.getAccessToken() == null || authentication1.getAccessToken().length() == 0) {
                        return Unit.INSTANCE;
                    }

                    SessionStore.INSTANCE.setRefreshToken(authentication1.getRefreshToken());
                    SessionStore.INSTANCE.setAccessToken(authentication1.getAccessToken());

                    // Unlike the email path, this path calls setReady(false) on the application.
                    PAPApplication.Companion.getInstance().setReady(false);
                    // For Facebook this email can be "" when the Graph response had no object.
                    AdCounter.INSTANCE.track(model.getEmail());
                    startPollingBadges();

                    if (getNavArgs().isGuestFlow()) {
                        getMenuViewModel().refresh();
                        FragmentKt.findNavController(this).popBackStack();
                    } else {
                        NavController navController = FragmentKt.findNavController(this);
                        navController.popBackStack(ViewIds.home, false);
                        NavigationHelper.INSTANCE.navigate(this, ViewIds.destinationAfterLogin, null, null, null);
                    }
                    break;
                }

            }

            return Unit.INSTANCE;
        })));
    }

    // endregion

    // region OAuth

    private void onProviderSelected(String provider) {
        // Intrinsics.areEqual is null-safe; any other provider value does nothing.
        if (kotlin.jvm.internal.Intrinsics.areEqual(provider, SocialProvider.GOOGLE.getValue())) {
            googleSignIn.launchGoogleSignIn();

        } else if (kotlin.jvm.internal.Intrinsics.areEqual(provider, SocialProvider.FACEBOOK.getValue())) {
            startFacebookLogin();
        }
    }

    private void startFacebookLogin() {
        // Each tap creates a new CallbackManager and registers a new callback on it, right after
        // starting the login within the same call.
        CallbackManager callbackManager = CallbackManager.Factory.create();

        getBinding().headerInclude.loginButton.setFragment(this);
        // Only the "email" read permission is requested.
        LoginManager.Companion.getInstance().logInWithReadPermissions(AuthWallFragment.this, callbackManager, SetsKt.setOf("email"));
        LoginManager.Companion.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // The user can decline the email permission; the login is then dropped and
                // errorEmailPermission is shown.
                if (result.getAccessToken().getPermissions().contains("email")) {
                    // The Graph "me" request returns the email, which is then posted to providerAuth
                    // so that the observer in observeViewModels performs the backend login.
                    GraphRequest request = GraphRequest.Companion.newMeRequest(result.getAccessToken(), (object, response) -> {

                        try {
                            // A null object gives an empty email but still posts the login. A
                            // missing "email" field makes getString throw, which leads to the
                            // generic error snackbar.
                            String email = object != null ? object.getString("email") : "";
                            // postValue can be called from any thread. The providerAuth observer
                            // then receives the value on the main thread and calls
                            // loginWithProvider.
                            getAuthViewModel().providerAuth().postValue(new ProviderAuthModel(SocialProvider.FACEBOOK.getValue(), result.getAccessToken().getToken(), email));

                        } catch (Exception e) {
                            e.printStackTrace();
                            String str2 = getString(StringRes.errorGeneric);
                            showSnackBar(str2);
                        }

                    });
                    Bundle bundle = new Bundle();
                    // Restricts the Graph "me" response to the email field.
                    bundle.putString("fields", "email");
                    request.setParameters(bundle);
                    request.executeAsync();
                    return;
                }
                String str = getString(StringRes.errorEmailPermission);
                showSnackBar(str);
            }

            @Override
            public void onCancel() {
                // Cancel and error both show the same generic text, read from the application
                // rather than the fragment.
                String str = PAPApplication.Companion.getInstance().getString(StringRes.errorGeneric);
                showSnackBar(str);
            }

            @Override
            public void onError(FacebookException exception) {
                String str = PAPApplication.Companion.getInstance().getString(StringRes.errorGeneric);
                showSnackBar(str);
            }
        });
    }

    // endregion

    // region Base Fragment Implementations

    @Override
    public FormBinding2 createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // false leaves the inflated view detached from container.
        return FormBinding2.inflate(inflater, container, false);
    }

    public final AuthViewModel getAuthViewModel() {
        // The first call creates or fetches the AuthViewModel in this fragment's store; later
        // calls return the same instance.
        return (AuthViewModel) authViewModel.getValue();
    }

    public final MenuViewModel getMenuViewModel() {
        // Uses the activity's store, so the instance is shared with other fragments of that
        // activity and outlives this one.
        return (MenuViewModel) menuViewModel.getValue();
    }

    @Override
    public ConfigFragment getConfig() {
        // Two arguments depend on isGuestFlow: the first is colorPrimary in the guest flow and -1
        // otherwise, and the sixth is GONE in the guest flow and VISIBLE otherwise. The list holds
        // the page name and two chapter properties.
        return new ConfigFragment(
                getNavArgs().isGuestFlow() ? ColorIds2.colorPrimary : -1,
                ViewIds.menuItemId,
                getString(StringRes.titleLogin),
                false,
                true,
                getNavArgs().isGuestFlow() ? View.GONE : View.VISIBLE,
                CollectionsKt.listOf(
                        new Property(new PropertyName("page"), "utilisateur/login"),
                        new Property(new PropertyName("page_chapter1"), "utilisateur"),
                        new Property(new PropertyName("page_chapter2"), "login")
                )
        );
    }

    @Override
    public void initFragment() {
        // observeViewModels uses getViewLifecycleOwner, which throws before the view exists, so
        // this must run after the view is created.
        bindListeners();
        observeViewModels();
    }

    @Override
    public void initTransition() {
        // The guest flow uses a vertical shared-axis transition (Y) instead of the base
        // fragment's default.
        if (getNavArgs().isGuestFlow()) {
            // Y-axis transitions replace the base fragment's default only in the guest flow.
            setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Y, true));
            setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.Y, false));
        } else {
            super.initTransition();
        }
    }

    @Override
    public void onBoutonFermerClicked() {
        // The shared menu state is dismissed before the base class runs its close handling.
        getMenuViewModel().dismiss();
        super.onBoutonFermerClicked();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // AuthViewModel outlives the view, and a new LiveData observer receives the current value.
        // Resetting here keeps a recreated view from replaying the last provider login.
        getAuthViewModel().reset();
    }

    // endregion

}
