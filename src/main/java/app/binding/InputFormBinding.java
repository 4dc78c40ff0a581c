/*
 * Binds a single-field input screen: one text input layout with its edit text, a button, a text
 * view, two guidelines and a nested toolbar binding. inflate creates the tree from
 * LayoutIds.inputForm and passes the root to bind. bind runs seven id lookups in order and
 * constructs the object only after all succeed; the first missing id ends in a
 * NullPointerException naming it. The ConstraintLayout root is stored both as rootView and as
 * inputFormContainer.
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

public final class InputFormBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton inputFormButton;

    @NonNull
    public final ConstraintLayout inputFormContainer;

    @NonNull
    public final TextInputEditText inputFormEditText;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    /**
     * Holds the ToolbarBinding built from the view under ViewIds.toolbar, not that view itself.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextInputLayout inputFormLayout;

    @NonNull
    public final TextView inputFormText;

    /**
     * Positional parameters. The root and inputFormContainer share a type and receive the same
     * object from bind, so their order matters only for readability, but the two guidelines do
     * not: swapping them would compile unnoticed.
     */
    private InputFormBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton inputFormButton,
            @NonNull ConstraintLayout inputFormContainer,
            @NonNull TextInputEditText inputFormEditText,
            @NonNull Guideline startGuideline,
            @NonNull Guideline endGuideline,
            @NonNull ToolbarBinding toolbar,
            @NonNull TextInputLayout inputFormLayout,
            @NonNull TextView inputFormText
    ) {
        this.rootView = rootView;
        this.inputFormButton = inputFormButton;
        this.inputFormContainer = inputFormContainer;
        this.inputFormEditText = inputFormEditText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.toolbar = toolbar;
        this.inputFormLayout = inputFormLayout;
        this.inputFormText = inputFormText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputFormBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated with attachToRoot false so parent can supply layout params without the root
        // being added. The following addView therefore needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.inputForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputFormBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so when inputFormLayout is missing after the toolbar was
        // found, id equals ViewIds.inputFormLayout at the throw.
        int id = ViewIds.inputFormButton;
        MaterialButton inputFormButton = ViewBindings.findChildViewById(rootView, id);
        if (inputFormButton != null) {
            // The root layout is also exposed as the container field.
            ConstraintLayout inputFormContainer = (ConstraintLayout) rootView;
            // The root cast just above happens once inputFormButton is found, so a root of the
            // wrong class throws ClassCastException before the edit text is checked.
            id = ViewIds.inputFormEditText;
            TextInputEditText inputFormEditText = ViewBindings.findChildViewById(rootView, id);
            if (inputFormEditText != null) {
                id = ViewIds.startGuideline;
                Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
                if (startGuideline != null) {
                    id = ViewIds.endGuideline;
                    Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
                    if (endGuideline != null) {
                        id = ViewIds.toolbar;
                        View toolbarView = ViewBindings.findChildViewById(rootView, id);
                        if (toolbarView != null) {
                            // The nested binding is built before the last two lookups. Anything
                            // ToolbarBinding.bind throws propagates out of this method.
                            ToolbarBinding bind = ToolbarBinding.bind(toolbarView);
                            id = ViewIds.inputFormLayout;
                            TextInputLayout inputFormLayout = ViewBindings.findChildViewById(rootView, id);
                            if (inputFormLayout != null) {
                                id = ViewIds.inputFormText;
                                TextView inputFormText = ViewBindings.findChildViewById(rootView, id);
                                if (inputFormText != null) {
                                    // inputFormContainer is passed twice, as root and as
                                    // container, so getRoot() and inputFormContainer return the
                                    // same view.
                                    return new InputFormBinding(
                                            inputFormContainer,
                                            inputFormButton,
                                            inputFormContainer,
                                            inputFormEditText,
                                            startGuideline,
                                            endGuideline,
                                            bind,
                                            inputFormLayout,
                                            inputFormText
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the seven lookups returned null. The message is built from the
        // resource name of the id that failed.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
