/*
 * Gives typed access to the views of the LayoutIds.form3 layout: a submit button, a checkbox,
 * email and password fields with their layouts, two guidelines, an inner card and a helper text.
 * Calls go through inflate, which then calls bind, or through bind alone on a view inflated
 * elsewhere. bind looks up each child by id in a fixed order and stops at the first one absent,
 * throwing with that id's resource name. The root must be a ConstraintLayout, because it is cast
 * and returned both as getRoot and as container.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable once built; every field is set once, in the constructor, from views that
 * bind has already checked.
 */
public final class FormBinding3 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonSubmit;

    @NonNull
    public final MaterialCheckBox checkbox;

    /**
     * This field is the root view itself rather than a child found by id, so it can never be the
     * missing view reported by bind.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextInputEditText editEmail;

    @NonNull
    public final TextInputEditText editPassword;

    /**
     * Guidelines are found by id like the other children, so a layout that leaves one out fails in
     * bind just as a missing field would.
     */
    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final Guideline guideEnd;

    /**
     * This is a ConstraintLayout child found by its own id, separate from the root that container
     * refers to.
     */
    @NonNull
    public final ConstraintLayout formCard;

    @NonNull
    public final TextInputLayout layoutEmail;

    @NonNull
    public final TextInputLayout layoutPassword;

    @NonNull
    public final TextView textHelper;

    private FormBinding3(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonSubmit, @NonNull MaterialCheckBox checkbox, @NonNull ConstraintLayout container, @NonNull TextInputEditText editEmail, @NonNull TextInputEditText editPassword, @NonNull Guideline guideStart, @NonNull Guideline guideEnd, @NonNull ConstraintLayout formCard, @NonNull TextInputLayout layoutEmail, @NonNull TextInputLayout layoutPassword, @NonNull TextView textHelper) {
        this.rootView = rootView;
        this.buttonSubmit = buttonSubmit;
        this.checkbox = checkbox;
        this.container = container;
        this.editEmail = editEmail;
        this.editPassword = editPassword;
        this.guideStart = guideStart;
        this.guideEnd = guideEnd;
        this.formCard = formCard;
        this.layoutEmail = layoutEmail;
        this.layoutPassword = layoutPassword;
        this.textHelper = textHelper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormBinding3 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The layout is inflated with attachToParent set to false, so the root still gets layout
        // params generated by parent when parent is non-null; it is attached afterwards only if
        // attachToParent is true.
        final View root = inflater.inflate(LayoutIds.form3, parent, false);
        // Passing attachToParent as true with a null parent throws NullPointerException from
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child still throws even though the root is
        // already in the parent.
        return bind(root);
    }

    @NonNull
    public static FormBinding3 bind(@NonNull final View rootView) {
        int id;
        // Before each lookup, id is set to the id about to be searched, so breaking out of this
        // block leaves id naming exactly the view that was not found.
        missingId: {
            id = ViewIds.buttonSubmit;
            final MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) {
                break missingId;
            }

            id = ViewIds.checkbox;
            final MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // This is a plain cast of the root with no lookup; if the root is not a
            // ConstraintLayout, it throws ClassCastException rather than the missing-view error.
            final ConstraintLayout container = (ConstraintLayout) rootView;

            id = ViewIds.editEmail;
            final TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }

            id = ViewIds.editPassword;
            final TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
            if (editPassword == null) {
                break missingId;
            }

            id = ViewIds.guideStart;
            final Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
            if (guideStart == null) {
                break missingId;
            }

            id = ViewIds.guideEnd;
            final Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideEnd == null) {
                break missingId;
            }

            id = ViewIds.formCard;
            final ConstraintLayout formCard = ViewBindings.findChildViewById(rootView, id);
            if (formCard == null) {
                break missingId;
            }

            id = ViewIds.layoutEmail;
            final TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmail == null) {
                break missingId;
            }

            id = ViewIds.layoutPassword;
            final TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
            if (layoutPassword == null) {
                break missingId;
            }

            id = ViewIds.textHelper;
            final TextView textHelper = ViewBindings.findChildViewById(rootView, id);
            if (textHelper == null) {
                break missingId;
            }

            // The root appears twice, as rootView and as container; all the other arguments come
            // from the lookups above, none of which returned null.
            return new FormBinding3((ConstraintLayout) rootView, buttonSubmit, checkbox, container, editEmail, editPassword, guideStart, guideEnd, formCard, layoutEmail, layoutPassword, textHelper);
        }

        // The message carries the full resource name of the first absent view, for example
        // "package:id/editEmail" when the email field is missing from the layout.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
