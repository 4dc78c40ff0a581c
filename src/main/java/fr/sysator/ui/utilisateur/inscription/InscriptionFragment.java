package fr.sysator.ui.utilisateur.inscription;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import analytics.AnalyticsKeys;
import analytics.PageItem;

import args.ActivationArgs;
import args.FragmentNavigator;

import app.binding.FormBinding3;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ee.m0_2;

import extensions.NavigationHelper;

import fr.sysator.base.BaseFragment2;
import fr.sysator.data.model.Authentication;
import fr.sysator.model.ConfigFragment;
import fr.sysator.model.post.PostIdentifiantModel;
import fr.sysator.widgets.AuthViewModel;
import fr.sysator.widgets.SessionStore;

import pd.j0_2;
import pd.m_2;
import pd.n_2;
import pd.q_2;

import prefs.AdCounter;

import app.res.StringRes;
import app.res.ViewIds;

import app.dialogs.Resource;

/**
 * Registration screen. Email and password are sent as a Basic token. A successful reply with a
 * non-empty access token stores the session and opens the confirmation screen.
 */
public final class InscriptionFragment extends BaseFragment2<FormBinding3> {
    private final m_2 viewModel;
    private final z1.t_2 navArgs;

    private final AuthViewModel getViewModel() {
        return (AuthViewModel) this.viewModel.getValue();
    }

    private final FragmentNavigator getNavArgs() {
        return (FragmentNavigator) this.navArgs.getValue();
    }

    public InscriptionFragment() {
        // One lazily resolved store owner shared by all view model producers
        m_2 owner = n_2.b(q_2.NONE, new StoreOwnerProvider(new FragmentProvider(this)));
        // The extras function is null, so creation extras always come from the owner's defaults.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, m0_2.b(AuthViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(null, owner), new ViewModelFactoryProvider(this, owner));
        // The arguments bundle is read only on first access. A fragment opened without arguments
        // then throws IllegalStateException.
        this.navArgs = new z1.t_2(m0_2.b(FragmentNavigator.class), new RegisterArgumentsProvider(this));
    }

    @Override // fr.sysator.base.BaseFragment2
    public FormBinding3 createViewBinding(LayoutInflater inflater, ViewGroup container) {
        ee.t_2.f(inflater, "inflater");
        FormBinding3 inflate = FormBinding3.inflate(inflater, container, false);
        ee.t_2.e(inflate, "inflate(...)");
        return inflate;
    }

    @Override // fr.sysator.base.BaseFragment2
    public ConfigFragment getConfig() {
        // The page path equals chapter1 and chapter2 joined by a slash: "utilisateur" + "/" +
        // "register".
        return new ConfigFragment(-1, ViewIds.iconId, getString(StringRes.registerTitle), true, true, 8, qd.r_2.o(new PageItem[]{new PageItem(AnalyticsKeys.key("page"), "utilisateur/register", null, 4, null), new PageItem(AnalyticsKeys.key("page_chapter1"), "utilisateur", null, 4, null), new PageItem(AnalyticsKeys.key("page_chapter2"), "register", null, 4, null)}));
    }

    @Override // fr.sysator.base.BaseFragment2
    public void initFragment() {
        ((FormBinding3) getBinding()).emailInput.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Typing in the email field clears the server error shown on it.
                InscriptionFragment.this.getBinding().emailLayout.setErrorEnabled(false);
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editableText) {
            }
        });
        ((FormBinding3) getBinding()).submitButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                InscriptionFragment.initFragment$submitLogin(InscriptionFragment.this, view);
            }
        });
        getViewModel().getErrors().observe(getViewLifecycleOwner(), new FunctionObserver(new de.l_2() {
            @Override // de.l_2
            public final Object k(Object obj) {
                return InscriptionFragment.initFragment$showErrors(InscriptionFragment.this, (JsonObject) obj);
            }
        }));
    }

    private static final void initFragment$submitLogin(InscriptionFragment inscriptionFragment, View view) {
        // String.valueOf turns the Editable into a String before both values go into the token,
        // which gets the "Basic " prefix.
        inscriptionFragment.login("Basic " + new PostIdentifiantModel(String.valueOf(inscriptionFragment.getBinding().emailInput.getText()), String.valueOf(inscriptionFragment.getBinding().passwordInput.getText())).generateToken());
    }

    /**
     * Each of "email", "password" and "general" is optional, and a null object shows nothing.
     * Field errors go under their inputs and "general" becomes a toast. Each present value must be
     * a JSON primitive, because Gson's getAsString throws on objects and arrays.
     */
    private static final j0_2 initFragment$showErrors(InscriptionFragment inscriptionFragment, JsonObject jsonObject) {
        JsonElement jsonElement = jsonObject != null ? (JsonElement) jsonObject.r("email") : null;
        if (jsonElement != null) {
            inscriptionFragment.getBinding().emailLayout.setError(jsonElement.getAsString());
        }
        JsonElement jsonElement2 = jsonObject != null ? (JsonElement) jsonObject.r("password") : null;
        if (jsonElement2 != null) {
            inscriptionFragment.getBinding().passwordLayout.setError(jsonElement2.getAsString());
        }
        JsonElement jsonElement3 = jsonObject != null ? (JsonElement) jsonObject.r("general") : null;
        if (jsonElement3 != null) {
            String asString = jsonElement3.getAsString();
            ee.t_2.e(asString, "getAsString(...)");
            inscriptionFragment.showToast(asString);
        }
        return j0_2.a;
    }

    @Override // fr.sysator.base.BaseFragment2
    public void initTransition() {
        setEnterTransition(new w8.l_2(0, true));
        setReturnTransition(new w8.l_2(0, false));
    }

    private final void login(String username) {
        // Each submit observes the LiveData returned for that request. It is tied to the view
        // lifecycle, so delivery stops once the view is destroyed.
        getViewModel().authenticate(username, getBinding().checkBox.isChecked(), getNavArgs().getProvider()).observe(getViewLifecycleOwner(), new FunctionObserver(new de.l_2() {
            @Override // de.l_2
            public final Object k(Object obj) {
                return InscriptionFragment.login$handleAuthResult(InscriptionFragment.this, (Resource) obj);
            }
        }));
    }

    /**
     * A null resource and the LOADING status change nothing on screen.
     */
    private static final j0_2 login$handleAuthResult(InscriptionFragment inscriptionFragment, Resource resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case SUCCESS: {
                    Authentication authentication = (Authentication) resource.getData();
                    // A reply whose success flag is false is ignored without any message.
                    if (authentication != null && authentication.getSuccess()) {
                        CharSequence accessToken = authentication.getAccessToken();
                        if (accessToken == null || accessToken.length() == 0) {
                            JsonElement message = authentication.getMessage();
                            ee.t_2.c(message);
                            // toString gives the JSON text, so a string message is shown with its
                            // quotes.
                            String primitive = message.toString();
                            ee.t_2.e(primitive, "toString(...)");
                            inscriptionFragment.showToast(primitive);
                        } else {
                            // The access token must be non-empty to reach here.
                            SessionStore sessionStore = SessionStore.instance;
                            sessionStore.setRefreshToken(authentication.getRefreshToken());
                            sessionStore.setAccessToken(authentication.getAccessToken());
                            // The email is read again from the field. The same text is recorded
                            // and passed to the confirmation screen.
                            AdCounter.instance.setLastEmail(String.valueOf(inscriptionFragment.getBinding().emailInput.getText()));
                            NavigationHelper.navigate$default(inscriptionFragment, ViewIds.successDestination, new ActivationArgs(String.valueOf(inscriptionFragment.getBinding().emailInput.getText())).toRoute(), null, null, 12, null);
                        }
                    }
                    break;
                }
                case ERROR: {
                    // An ERROR status is shown as a toast of its message.
                    String message2 = resource.getMessage();
                    ee.t_2.c(message2);
                    inscriptionFragment.showToast(message2);
                    break;
                }
                case LOADING:
                    break;
                default:
                    // Reached only by a status other than SUCCESS, ERROR and LOADING.
                    throw new pd.r_2();
            }
        }
        return j0_2.a;
    }
}
