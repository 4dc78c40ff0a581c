/*
 * Binds a form screen with three text input layouts and three edit texts, a button, a text view,
 * two guidelines and a nested toolbar binding into public final fields. inflate creates the tree
 * from LayoutIds.formInput and calls bind. bind makes eleven id lookups one after another and
 * builds the object only when every one returns a view; otherwise it throws a NullPointerException
 * naming the first missing id. The ConstraintLayout root is shared by rootView and formContainer.
 * The toolbar field is a binding of its own, created from the view found under ViewIds.toolbar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Only bind creates instances, since the constructor is private, so each field refers to a view
 * found during that call.
 */
public final class FormInputBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton formButton;

    /**
     * Same object as the private root returned by getRoot(), so changes made through either
     * reference affect the other.
     */
    @NonNull
    public final ConstraintLayout formContainer;

    @NonNull
    public final TextInputEditText firstFormEditText;

    @NonNull
    public final TextInputEditText secondFormEditText;

    @NonNull
    public final TextInputEditText thirdFormEditText;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    /**
     * Holds the ToolbarBinding produced from the toolbar view, not the view itself. That binding
     * is created in the middle of bind, after the guidelines and before formText.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView formText;

    /**
     * The three TextInputLayout fields are the last views bind resolves, after formText.
     */
    @NonNull
    public final TextInputLayout firstFormLayout;

    @NonNull
    public final TextInputLayout secondFormLayout;

    @NonNull
    public final TextInputLayout thirdFormLayout;

    /**
     * Thirteen positional parameters, including three TextInputEditText values and three
     * TextInputLayout values in runs of the same type. Swapping two of them would compile
     * silently, so bind must keep this order.
     */
    private FormInputBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton formButton,
            @NonNull ConstraintLayout formContainer,
            @NonNull TextInputEditText firstFormEditText,
            @NonNull TextInputEditText secondFormEditText,
            @NonNull TextInputEditText thirdFormEditText,
            @NonNull Guideline startGuideline,
            @NonNull Guideline endGuideline,
            @NonNull ToolbarBinding toolbar,
            @NonNull TextView formText,
            @NonNull TextInputLayout firstFormLayout,
            @NonNull TextInputLayout secondFormLayout,
            @NonNull TextInputLayout thirdFormLayout
    ) {
        this.rootView = rootView;
        this.formButton = formButton;
        this.formContainer = formContainer;
        this.firstFormEditText = firstFormEditText;
        this.secondFormEditText = secondFormEditText;
        this.thirdFormEditText = thirdFormEditText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.toolbar = toolbar;
        this.formText = formText;
        this.firstFormLayout = firstFormLayout;
        this.secondFormLayout = secondFormLayout;
        this.thirdFormLayout = thirdFormLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a new form tree and binds it in one step; bind alone covers a tree inflated
     * elsewhere.
     */
    @NonNull
    public static FormInputBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout params for the root while attachToRoot false keeps it
        // detached. The returned View is thus the form root itself.
        View root = inflater.inflate(LayoutIds.formInput, parent, false);
        // Attachment is done manually here, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormInputBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the final exception names the view that was missing. For
        // example, if formButton and all three edit texts exist but startGuideline does not, id is
        // ViewIds.startGuideline when the message is built.
        int id = ViewIds.formButton;
        MaterialButton formButton = ViewBindings.findChildViewById(rootView, id);
        if (formButton != null) {
            // The root layout is also exposed as the container field.
            ConstraintLayout formContainer = (ConstraintLayout) rootView;
            // The root cast just above is the second step, so a root that is not a
            // ConstraintLayout fails with ClassCastException as soon as formButton is found,
            // before any edit text is checked.
            id = ViewIds.firstFormEditText;
            TextInputEditText firstFormEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstFormEditText != null) {
                id = ViewIds.secondFormEditText;
                TextInputEditText secondFormEditText = ViewBindings.findChildViewById(rootView, id);
                if (secondFormEditText != null) {
                    id = ViewIds.thirdFormEditText;
                    TextInputEditText thirdFormEditText = ViewBindings.findChildViewById(rootView, id);
                    if (thirdFormEditText != null) {
                        id = ViewIds.startGuideline;
                        Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
                        if (startGuideline != null) {
                            id = ViewIds.endGuideline;
                            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
                            if (endGuideline != null) {
                                // The toolbar is fetched as a plain View, because
                                // ToolbarBinding.bind, not this method, turns it into typed
                                // references.
                                id = ViewIds.toolbar;
                                View toolbarView = ViewBindings.findChildViewById(rootView, id);
                                if (toolbarView != null) {
                                    // Whatever ToolbarBinding.bind throws leaves this method
                                    // unchanged. If a later lookup fails, the nested binding built
                                    // here is discarded.
                                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                    id = ViewIds.formText;
                                    TextView formText = ViewBindings.findChildViewById(rootView, id);
                                    if (formText != null) {
                                        // The three layouts are checked after formText. A missing
                                        // firstFormLayout is reported only when the edit texts,
                                        // guidelines, toolbar and text view all exist.
                                        id = ViewIds.firstFormLayout;
                                        TextInputLayout firstFormLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (firstFormLayout != null) {
                                            id = ViewIds.secondFormLayout;
                                            TextInputLayout secondFormLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (secondFormLayout != null) {
                                                id = ViewIds.thirdFormLayout;
                                                TextInputLayout thirdFormLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (thirdFormLayout != null) {
                                                    // formContainer fills both the root slot and the
                                                    // container slot. The remaining arguments follow the
                                                    // constructor's parameter order.
                                                    return new FormInputBinding(
                                                            formContainer,
                                                            formButton,
                                                            formContainer,
                                                            firstFormEditText,
                                                            secondFormEditText,
                                                            thirdFormEditText,
                                                            startGuideline,
                                                            endGuideline,
                                                            toolbar,
                                                            formText,
                                                            firstFormLayout,
                                                            secondFormLayout,
                                                            thirdFormLayout
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any of the eleven failing null checks. The message uses the resource name
        // of whatever id was being searched when the chain stopped.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
