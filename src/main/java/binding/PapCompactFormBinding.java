/*
 * Binds the compact form layout to typed fields: inflate builds the view tree and hands it to
 * bind, which looks up each required child by id and throws as soon as one is absent. The header
 * sub-layout is bound by IncludeHeaderBinding in the same pass, so a finished binding holds every
 * view listed in its fields. The root serves both as getRoot and as contentLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import app.binding.IncludeHeaderBinding;

/**
 * View binding for the {@link LayoutIds#compactForm} layout.
 */
public final class PapCompactFormBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final MaterialButton button;

    /**
     * contentLayout is the root itself: bind passes the same cast rootView for both, so it is not
     * a separate child view.
     */
    public final ConstraintLayout contentLayout;

    public final TextInputEditText editText1;

    public final TextInputEditText editText2;

    public final Guideline guidelineStart;

    public final Guideline guidelineEnd;

    public final IncludeHeaderBinding includedDetail;

    public final TextInputLayout inputLayout1;

    public final TextInputLayout inputLayout2;

    public final TextView statusText;

    private PapCompactFormBinding(ConstraintLayout root,
                               MaterialButton button,
                               ConstraintLayout contentLayout,
                               TextInputEditText editText1,
                               TextInputEditText editText2,
                               Guideline guidelineStart,
                               Guideline guidelineEnd,
                               IncludeHeaderBinding includedDetail,
                               TextInputLayout inputLayout1,
                               TextInputLayout inputLayout2,
                               TextView statusText) {
        this.root = root;
        this.button = button;
        this.contentLayout = contentLayout;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.includedDetail = includedDetail;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.statusText = statusText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PapCompactFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated with attachToRoot false, so its layout params are built from
        // parent, and is then added by hand; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(LayoutIds.compactForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PapCompactFormBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup break out with id still naming the view that
        // was missing; checks run in field order starting with the button, so the first missing
        // view is the one reported.
        missingId: {
        MaterialButton button;
        TextInputEditText editText1;
        TextInputEditText editText2;
        Guideline guidelineStart;
        Guideline guidelineEnd;
        View includedDetail;
        IncludeHeaderBinding binding_includedDetail;
        TextInputLayout inputLayout1;
        TextInputLayout inputLayout2;
        TextView statusText;

        id = ViewIds.compactButton;
        button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) break missingId;

        id = ViewIds.editText1;
        editText1 = ViewBindings.findChildViewById(rootView, id);
        if (editText1 == null) break missingId;

        id = ViewIds.compactEditText2;
        editText2 = ViewBindings.findChildViewById(rootView, id);
        if (editText2 == null) break missingId;

        id = ViewIds.guidelineStart;
        guidelineStart = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStart == null) break missingId;

        id = ViewIds.guidelineEnd;
        guidelineEnd = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEnd == null) break missingId;

        id = ViewIds.includedDetail;
        includedDetail = ViewBindings.findChildViewById(rootView, id);
        if (includedDetail == null) break missingId;

        // The include's root is wrapped in its own binding here, before the remaining lookups, so
        // the result carries an IncludeHeaderBinding rather than the bare view.
        binding_includedDetail = IncludeHeaderBinding.bind(includedDetail);

        id = ViewIds.inputLayout1;
        inputLayout1 = ViewBindings.findChildViewById(rootView, id);
        if (inputLayout1 == null) break missingId;

        id = ViewIds.compactInputLayout2;
        inputLayout2 = ViewBindings.findChildViewById(rootView, id);
        if (inputLayout2 == null) break missingId;

        id = ViewIds.statusText;
        statusText = ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) break missingId;

        // Casting rootView to ConstraintLayout throws ClassCastException if the layout's root is
        // another view type; the same cast is done twice, for root and contentLayout.
        return new PapCompactFormBinding((ConstraintLayout) rootView, button, (ConstraintLayout) rootView, editText1, editText2, guidelineStart, guidelineEnd, binding_includedDetail, inputLayout1, inputLayout2, statusText);
        }

        // Reached only through a break, so id holds a real resource id, which getResourceName
        // turns into a readable name for the message. The local missingId shares its name with the
        // label, which Java allows because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
