/*
 * Shows a form for reporting the ad held by the activity-scoped AnnonceDetailViewModel: a dropdown
 * of six reasons read from string resources, plus phone, address, notes, email and name inputs and
 * a submit button. initFragment wires the dropdown, the button and one watcher per input, and
 * subscribes to AbusViewModel's error stream so that server field errors land on the text layouts.
 * On submit, submitReport builds a PostAbusModel from the inputs and the chosen reason code, posts
 * it with the ad's short reference, and observes the returned LiveData to drive the button state,
 * a snackbar and the back navigation.
 */
package fr.sysator.ui.detail_annonce.abus;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.FormBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.transition.MaterialSharedAxis;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.dialogs.Resource;

import fr.sysator.PAPApplication;
import fr.sysator.base.BaseFragment2;
import fr.sysator.data.model.AnnonceItem;
import fr.sysator.model.ConfigFragment;
import fr.sysator.model.post.PostAbusModel;

import annonce.detail.AnnonceDetailViewModel;

import abus.AbusViewModel;

import java.util.ArrayList;
import java.util.List;

import io.piano.android.analytics.model.PropertyName;
import io.piano.android.analytics.model.Property;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import utils.ButtonUtils;

import app.res.ColorIds2;
import app.res.ViewIds;
import app.res.LayoutIds;
import app.res.StringRes;

public final class AbusFragment extends BaseFragment2<FormBinding> {

    /**
     * The store, creation extras and factory all go through requireActivity(), so this fragment
     * gets the same AnnonceDetailViewModel instance as any other fragment of that activity that
     * asks for it by class. The lazy creates or fetches it on the first getValue call.
     */
    private final Lazy annonceViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AnnonceDetailViewModel.class), new ActivityViewModelStore(this), new ActivityCreationExtras(null, this), new ActivityViewModelFactory(this));
    private final Lazy abusViewModel;
    /**
     * Each entry is a (label, code) pair. The order must match the labels handed to the adapter in
     * initFragment, because a clicked position indexes this list directly.
     */
    private List<Pair<String, String>> reasons;
    /**
     * Reason code sent with the report. It keeps its initial value until an item is clicked, and
     * that initial value is what gets sent if the user submits without choosing.
     */
    private String selectedReason;

    public AbusFragment() {
        // View model scoped to this fragment itself
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreProvider(new FragmentProvider(this)));
        // No extras producer is passed, so NavBackStackCreationExtras falls back to the owner's
        // default extras and NavBackStackViewModelFactory to the owner's default factory.
        abusViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AbusViewModel.class), new NavBackStackStore(owner), new NavBackStackCreationExtras(null, owner), new NavBackStackViewModelFactory(this, owner));
        PAPApplication.Companion app;
        // Strings come from the application instance rather than this fragment's getString,
        // because the fragment has no context while it is being constructed. Odd-numbered locals
        // are labels, and the local right after each one is that label's code.
        String string = (app = PAPApplication.Companion).getInstance().getString(StringRes.abuseReason1Label);
        String string2 = app.getInstance().getString(StringRes.abuseReason1Code);
        String string3 = app.getInstance().getString(StringRes.abuseReason2Label);
        String string4 = app.getInstance().getString(StringRes.abuseReason2Code);
        String string5 = app.getInstance().getString(StringRes.abuseReason3Label);
        String string6 = app.getInstance().getString(StringRes.abuseReason3Code);
        String string7 = app.getInstance().getString(StringRes.abuseReason4Label);
        String string8 = app.getInstance().getString(StringRes.abuseReason4Code);
        String string9 = app.getInstance().getString(StringRes.abuseReason5Label);
        String string10 = app.getInstance().getString(StringRes.abuseReason5Code);
        String string11 = app.getInstance().getString(StringRes.abuseReason6Label);
        String string12 = app.getInstance().getString(StringRes.abuseReason6Code);
        // Each reason: label shown in the dropdown, value sent with the report
        List list = CollectionsKt.listOf(new Pair(string, string2), new Pair(string3, string4), new Pair(string5, string6), new Pair(string7, string8), new Pair(string9, string10), new Pair(string11, string12));
        reasons = list;
        selectedReason = "";
    }

    /**
     * Static accessor that lets the anonymous TextWatchers in initFragment reach the binding.
     */
    public static final FormBinding bindingOf(AbusFragment fragment) {
        return fragment.getBinding();
    }

    /**
     * The first call creates or fetches the view model through requireActivity, so it throws if
     * the fragment is not attached at that moment.
     */
    private final AnnonceDetailViewModel getAnnonceViewModel() {
        return (AnnonceDetailViewModel) this.annonceViewModel.getValue();
    }

    private final AbusViewModel getAbusViewModel() {
        return (AbusViewModel) this.abusViewModel.getValue();
    }

    /**
     * Maps the clicked position back to a code: picking the third label stores
     * reasons.get(2).getSecond(), which is the third reason's code.
     */
    private static final void initFragment$lambda$1(AbusFragment fragment, AdapterView parent, View view, int position, long id) {
        ((FormBinding) fragment.getBinding()).emailLayout.setErrorEnabled(false);
        fragment.selectedReason = (String) fragment.reasons.get(position).getSecond();
    }

    /**
     * The reason is picked from a list, so focusing this field hides the soft keyboard instead of
     * inviting typing.
     */
    private static final void initFragment$lambda$2(AbusFragment fragment, View view, boolean hasFocus) {
        if (hasFocus) {
            fragment.hideKeyboard();
        }
    }

    private static final void initFragment$lambda$3(AbusFragment fragment, View view) {
        fragment.submitReport();
    }

    /**
     * checkNotNull throws NullPointerException when the shared view model holds no ad, or the ad
     * has no short reference, so submitting needs the ad to be loaded first. String.valueOf turns
     * each Editable into text, so a null Editable would be sent as the word null. The values are
     * passed in the order phone, address, notes, email, name, then the selected reason code.
     */
    private final void submitReport() {
        AnnonceItem annonce = getAnnonceViewModel().getAnnonce();
        String referenceCourte = annonce != null ? annonce.getReferenceCourte() : null;
        Intrinsics.checkNotNull(referenceCourte);
        LiveData result = getAbusViewModel().postAbus(referenceCourte, new PostAbusModel(String.valueOf(((FormBinding) getBinding()).phoneInput.getText()), String.valueOf(((FormBinding) getBinding()).addressInput.getText()), String.valueOf(((FormBinding) getBinding()).notesInput.getText()), String.valueOf(((FormBinding) getBinding()).emailInput.getText()), String.valueOf(((FormBinding) getBinding()).nameInput.getText()), this.selectedReason));
        // Each tap posts again and subscribes to a new LiveData. Tying the observer to the view
        // lifecycle owner removes it when the view is destroyed, even if the fragment itself stays
        // on the back stack.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Function1 functionHandler = value -> { return AbusFragment.submitReport$lambda$15(this, (Resource) value); };
        result.observe(viewLifecycleOwner, new FunctionObserver( functionHandler));
    }

    /**
     * LOADING puts the button in its loading state with empty text. ERROR, and SUCCESS with a
     * non-null flag, restore the send label. Only SUCCESS with true also shows the confirmation
     * and pops the back stack; SUCCESS with false keeps the form open. A null payload or a null
     * resource changes nothing.
     */
    private static final Unit submitReport$lambda$15(AbusFragment fragment, Resource resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case SUCCESS:
                    Boolean bool = (Boolean) resource.getData();
                    if (bool != null) {
                        boolean booleanValue = bool;
                        MaterialButton btnEnvoyer = ((FormBinding) fragment.getBinding()).submitButton;
                        Intrinsics.checkNotNullExpressionValue(btnEnvoyer, "btnEnvoyer");
                        ButtonUtils.setLoading(btnEnvoyer, Boolean.FALSE, null, fragment.getString(StringRes.sendButtonText));

                        if (booleanValue) {
                            String string = fragment.getString(StringRes.abuseReportSent);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            fragment.showSnackBar(string);
                            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                        }
                    }
                    break;

                case ERROR:
                    MaterialButton btnEnvoyer2 = ((FormBinding) fragment.getBinding()).submitButton;
                    Intrinsics.checkNotNullExpressionValue(btnEnvoyer2, "btnEnvoyer");
                    ButtonUtils.setLoading(btnEnvoyer2, Boolean.FALSE, null, fragment.getString(StringRes.sendButtonText));
                    break;

                case LOADING:
                    MaterialButton btnEnvoyer3 = ((FormBinding) fragment.getBinding()).submitButton;
                    Intrinsics.checkNotNullExpressionValue(btnEnvoyer3, "btnEnvoyer");
                    ButtonUtils.setLoading(btnEnvoyer3, Boolean.TRUE, null, "");
                    break;

                default:
                    // Reached only if the status holds a value other than the three cases handled
                    // above.
                    throw new NoWhenBranchMatchedException();
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * attachToParent is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    public FormBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FormBinding inflate = FormBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * The analytics properties name the page recherche/detail/abus and repeat its three path
     * segments as page_chapter1 to page_chapter3.
     */
    public ConfigFragment getConfig() {
        int colorId =  ColorIds2.abuseReportColor;
        int iconId =  ViewIds.toolbar;
        String string = getString(StringRes.abuseReportTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        List listOf = CollectionsKt.listOf(new Property[]{new Property(new PropertyName("page"), "recherche/detail/abus"), new Property(new PropertyName("page_chapter1"), "recherche"), new Property(new PropertyName("page_chapter2"), "detail"), new Property(new PropertyName("page_chapter3"), "abus")});
        return new ConfigFragment(colorId, iconId, string, false, true, 8, (List) listOf);
    }

    /**
     * Both transitions move on the Y axis. Forward is true on enter and false on return, so
     * leaving plays the entry motion in reverse.
     */
    public void initTransition() {
        this.setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Y, true));
        this.setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.Y, false));
    }

    public void initFragment() {
        // collectionSizeOrDefault returns the size of a collection, so the capacity here is 6. The
        // labels keep the order of reasons, so adapter positions line up with that list.
        List<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.reasons, 10));
        for (Pair<String, String> reason : this.reasons) {
            labels.add(reason.getFirst());
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(this.requireContext(), LayoutIds.dropdownItem, labels);
        AutoCompleteTextView autoCompleteField = ((FormBinding) this.getBinding()).autoCompleteField;
        autoCompleteField.setAdapter(arrayAdapter);
        autoCompleteField.setOnItemClickListener((av, v, pos, id) -> { initFragment$lambda$1(this, av, v, pos, id); });
        autoCompleteField.setOnFocusChangeListener((view, hasFocus) -> { initFragment$lambda$2(this, view, hasFocus); });
        ((FormBinding) this.getBinding()).submitButton.setOnClickListener(view -> initFragment$lambda$3(this, view));
        ((FormBinding) this.getBinding()).emailInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Clearing on every keystroke removes a server message as soon as the user edits this
            // input; the before and after hooks do nothing.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AbusFragment.bindingOf(AbusFragment.this).emailLayout.setErrorEnabled(false);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        ((FormBinding) this.getBinding()).phoneInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AbusFragment.bindingOf(AbusFragment.this).phoneLayout.setErrorEnabled(false);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        ((FormBinding) this.getBinding()).addressInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AbusFragment.bindingOf(AbusFragment.this).addressLayout.setErrorEnabled(false);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        ((FormBinding) this.getBinding()).notesInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This watcher on notesInput clears passwordLayout, which is the layout that
                // handleFieldErrors fills for the email keys.
                AbusFragment.bindingOf(AbusFragment.this).passwordLayout.setErrorEnabled(false);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        ((FormBinding) this.getBinding()).nameInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AbusFragment.bindingOf(AbusFragment.this).nameLayout.setErrorEnabled(false);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Errors are observed on the view lifecycle, so each new view subscribes once and that
        // subscription ends with the view.
        LiveData error = getAbusViewModel().getErrors();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Function1 function = (value) -> { return handleFieldErrors(this, (JsonObject)value); };
        error.observe(viewLifecycleOwner, new FunctionObserver(function));
    }

    /**
     * Copies server messages, keyed by the JSON names below, onto the text layouts. Absent keys
     * leave a layout untouched, and a null object does nothing. Keys are applied in this order, so
     * when two keys target one layout the later one wins: with both email-telephone and email
     * present, passwordLayout ends up with email's message.
     */
    private static final Unit handleFieldErrors(AbusFragment fragment, JsonObject errors) {
        if (errors != null) {

            JsonElement preference = errors.get("email-telephone");
            if (preference != null) {
                ((FormBinding) fragment.getBinding()).emailLayout.setError(preference.getAsString());
                ((FormBinding) fragment.getBinding()).passwordLayout.setError(preference.getAsString());
            }
        }
        if (errors != null) {
            JsonElement preference = errors.get("email");
            if (preference != null) {
                ((FormBinding) fragment.getBinding()).passwordLayout.setError(preference.getAsString());
            }
        }
        if (errors != null) {
            JsonElement preference = errors.get("nom");
            if (preference != null) {
                ((FormBinding) fragment.getBinding()).phoneLayout.setError(preference.getAsString());
            }
        }
        if (errors != null) {
            JsonElement preference = errors.get("prenom");
            if (preference != null) {
                ((FormBinding) fragment.getBinding()).addressLayout.setError(preference.getAsString());
            }
        }
        if (errors != null) {
            JsonElement preference = errors.get("telephone");
            if (preference != null) {
                ((FormBinding) fragment.getBinding()).emailLayout.setError(preference.getAsString());
            }
        }
        if (errors != null) {
            JsonElement preference = errors.get("categorie-reclamation");
            if (preference != null) {
                ((FormBinding) fragment.getBinding()).notesLayout.setError(preference.getAsString());
            }
        }
        if (errors != null) {
            JsonElement preference = errors.get("description");
            if (preference != null) {

                ((FormBinding) fragment.getBinding()).nameLayout.setError(preference.getAsString());
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * AbusViewModel lives in the fragment's own store, which outlives the view while the fragment
     * sits on the back stack, so reset runs on every view teardown, after the superclass cleanup.
     */
    public void onDestroyView() {
        super.onDestroyView();
        this.getAbusViewModel().reset();
    }
}
