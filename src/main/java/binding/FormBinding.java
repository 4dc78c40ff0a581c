/*
 * Binds the form layout: a ConstraintLayout root holding five label, input layout and edit text
 * sets, two guidelines, a group, a scroll view, an anchor view, a button and an included header.
 * inflate builds the root and hands it to bind. bind searches the tree by id in a fixed order,
 * binds the included header through its own binding, and constructs the instance only after all
 * twenty-two lookups succeed. The first empty lookup throws a NullPointerException naming the
 * missing id, so a returned binding holds no null field.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import app.binding.IncludeHeaderBinding;

/**
 * View binding for the {@link LayoutIds#form4} layout.
 */
public final class FormBinding implements ViewBinding {
    /**
     * Root of the layout; contentLayout refers to this same object.
     */
    private final ConstraintLayout root;

    public final MaterialButton button;

    /**
     * Never searched by id: bind passes the root cast to ConstraintLayout, so this field and
     * getRoot return the same view.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Typed as a plain View, so any view class carrying this id is accepted.
     */
    public final View anchorView;

    /**
     * Each numbered edit text, label and input layout is found by its own id. bind checks no
     * parent-child link between them, so matching them by number depends on the layout alone.
     */
    public final TextInputEditText editText1;

    public final TextInputEditText editText2;

    public final TextInputEditText editText3;

    public final TextInputEditText editText4;

    public final TextInputEditText editText5;

    public final Guideline guidelineStart;

    public final Guideline guidelineEnd;

    /**
     * Found like any other child. A ConstraintLayout Group applies visibility changes to the views
     * it references.
     */
    public final Group group;

    public final NestedScrollView scrollView;

    /**
     * Binding for the included header, created by bind from the view with the includedDetail id.
     */
    public final IncludeHeaderBinding includedDetail;

    public final TextView textLabel1;

    public final TextView textLabel2;

    public final TextView textLabel3;

    public final TextView textLabel4;

    public final TextView textLabel5;

    public final TextInputLayout inputLayout1;

    public final TextInputLayout inputLayout2;

    public final TextInputLayout inputLayout3;

    public final TextInputLayout inputLayout4;

    public final TextInputLayout inputLayout5;

    /**
     * Called only from bind, after every lookup has succeeded; root and contentLayout arrive as
     * the same object.
     */
    private FormBinding(ConstraintLayout root,
                        MaterialButton button,
                        ConstraintLayout contentLayout,
                        View anchorView,
                        TextInputEditText editText1,
                        TextInputEditText editText2,
                        TextInputEditText editText3,
                        TextInputEditText editText4,
                        TextInputEditText editText5,
                        Guideline guidelineStart,
                        Guideline guidelineEnd,
                        Group group,
                        NestedScrollView scrollView,
                        IncludeHeaderBinding includedDetail,
                        TextView textLabel1,
                        TextView textLabel2,
                        TextView textLabel3,
                        TextView textLabel4,
                        TextView textLabel5,
                        TextInputLayout inputLayout1,
                        TextInputLayout inputLayout2,
                        TextInputLayout inputLayout3,
                        TextInputLayout inputLayout4,
                        TextInputLayout inputLayout5) {
        this.root = root;
        this.button = button;
        this.contentLayout = contentLayout;
        this.anchorView = anchorView;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.group = group;
        this.scrollView = scrollView;
        this.includedDetail = includedDetail;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textLabel5 = textLabel5;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the view layout params from the parent.
        // The manual addView then requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.form4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a ConstraintLayout root with all twenty-two ids among its descendants. The root is
     * cast only at the end, so a missing view is reported before a wrong root type is.
     */
    public static FormBinding bind(View rootView) {
        // Tracks the id being searched; after a break it still names the failed lookup, which the
        // error message uses.
        int id;
        missingId: {
        MaterialButton button;
        View anchorView;
        TextInputEditText editText1;
        TextInputEditText editText2;
        TextInputEditText editText3;
        TextInputEditText editText4;
        TextInputEditText editText5;
        Guideline guidelineStart;
        Guideline guidelineEnd;
        Group group;
        NestedScrollView scrollView;
        // Held as a plain View because only the included layout's own binding needs its concrete
        // type.
        View includedDetail;
        IncludeHeaderBinding binding_includedDetail;
        TextView textLabel1;
        TextView textLabel2;
        TextView textLabel3;
        TextView textLabel4;
        TextView textLabel5;
        TextInputLayout inputLayout1;
        TextInputLayout inputLayout2;
        TextInputLayout inputLayout3;
        TextInputLayout inputLayout4;
        TextInputLayout inputLayout5;

        id = ViewIds.formButton;
        // findChildViewById returns its result cast to the variable's type, so a view of another
        // class with this id throws ClassCastException here rather than a NullPointerException.
        button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) break missingId;

        id = ViewIds.formAnchorView;
        anchorView = ViewBindings.findChildViewById(rootView, id);
        if (anchorView == null) break missingId;

        id = ViewIds.editText1;
        editText1 = ViewBindings.findChildViewById(rootView, id);
        if (editText1 == null) break missingId;

        id = ViewIds.editText2;
        editText2 = ViewBindings.findChildViewById(rootView, id);
        if (editText2 == null) break missingId;

        id = ViewIds.editText3;
        editText3 = ViewBindings.findChildViewById(rootView, id);
        if (editText3 == null) break missingId;

        id = ViewIds.editText4;
        editText4 = ViewBindings.findChildViewById(rootView, id);
        if (editText4 == null) break missingId;

        id = ViewIds.editText5;
        editText5 = ViewBindings.findChildViewById(rootView, id);
        if (editText5 == null) break missingId;

        id = ViewIds.guidelineStart;
        guidelineStart = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStart == null) break missingId;

        id = ViewIds.guidelineEnd;
        guidelineEnd = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEnd == null) break missingId;

        id = ViewIds.formGroup;
        group = ViewBindings.findChildViewById(rootView, id);
        if (group == null) break missingId;

        id = ViewIds.formScrollView;
        scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) break missingId;

        id = ViewIds.includedDetail;
        includedDetail = ViewBindings.findChildViewById(rootView, id);
        if (includedDetail == null) break missingId;

        // The header is bound at once, so a failure inside the header's own bind aborts before the
        // labels and input layouts are searched.
        binding_includedDetail = IncludeHeaderBinding.bind(includedDetail);

        id = ViewIds.formTextLabel1;
        textLabel1 = ViewBindings.findChildViewById(rootView, id);
        if (textLabel1 == null) break missingId;

        id = ViewIds.formTextLabel2;
        textLabel2 = ViewBindings.findChildViewById(rootView, id);
        if (textLabel2 == null) break missingId;

        id = ViewIds.formTextLabel3;
        textLabel3 = ViewBindings.findChildViewById(rootView, id);
        if (textLabel3 == null) break missingId;

        id = ViewIds.formTextLabel4;
        textLabel4 = ViewBindings.findChildViewById(rootView, id);
        if (textLabel4 == null) break missingId;

        id = ViewIds.formTextLabel5;
        textLabel5 = ViewBindings.findChildViewById(rootView, id);
        if (textLabel5 == null) break missingId;

        // The first input layout is looked up through ViewIds.inputLayout1, while the other four
        // use form-prefixed ids; renaming one does not affect the rest.
        id = ViewIds.inputLayout1;
        inputLayout1 = ViewBindings.findChildViewById(rootView, id);
        if (inputLayout1 == null) break missingId;

        id = ViewIds.formInputLayout2;
        inputLayout2 = ViewBindings.findChildViewById(rootView, id);
        if (inputLayout2 == null) break missingId;

        id = ViewIds.formInputLayout3;
        inputLayout3 = ViewBindings.findChildViewById(rootView, id);
        if (inputLayout3 == null) break missingId;

        id = ViewIds.formInputLayout4;
        inputLayout4 = ViewBindings.findChildViewById(rootView, id);
        if (inputLayout4 == null) break missingId;

        id = ViewIds.formInputLayout5;
        inputLayout5 = ViewBindings.findChildViewById(rootView, id);
        if (inputLayout5 == null) break missingId;

        // rootView is cast twice, once as root and once as contentLayout; a root that is not a
        // ConstraintLayout throws ClassCastException here.
        return new FormBinding((ConstraintLayout) rootView, button, (ConstraintLayout) rootView, anchorView, editText1, editText2, editText3, editText4, editText5, guidelineStart, guidelineEnd, group, scrollView, binding_includedDetail, textLabel1, textLabel2, textLabel3, textLabel4, textLabel5, inputLayout1, inputLayout2, inputLayout3, inputLayout4, inputLayout5);
        }

        // Only a break reaches this point. The resource name of the failed id is put into the
        // exception so the missing view can be found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
