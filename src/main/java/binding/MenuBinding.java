/*
 * Binds the menu layout: a ConstraintLayout root with a button, PAPMenuElements and two
 * PAPPlusMinus views, a divider, two guidelines, a LinearLayout container and two included
 * layouts. inflate creates the root and hands it to bind. bind finds ten views by id in a fixed
 * order and wraps the two included layouts in their own bindings. The first lookup that returns
 * nothing ends bind with a NullPointerException naming that resource, so no public field of a
 * returned binding is null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.sysator.components.PAPMenuElements;
import fr.sysator.components.PAPPlusMinus;

import app.res.LayoutIds;
import app.res.ViewIds;
import app.binding.IncludeHeaderBinding;
import app.binding.PlusMinusRowBinding;

/**
 * View binding for the {@link LayoutIds#menu3} layout.
 */
public final class MenuBinding implements ViewBinding {
    /**
     * Root view; contentLayout refers to the same object.
     */
    private final ConstraintLayout root;

    public final MaterialButton button;

    /**
     * Custom view found by id like the platform views; a view of another class with this id fails
     * with ClassCastException in bind.
     */
    public final PAPMenuElements menuElements;

    /**
     * Not looked up: bind passes the root cast to ConstraintLayout, so this equals getRoot.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Typed as a plain View, so any view class with this id is accepted.
     */
    public final View divider;

    public final Guideline guidelineStart;

    public final Guideline guidelineEnd;

    public final LinearLayout listContainer;

    /**
     * Binding for the included header row, which gives typed access to the row's own views.
     */
    public final PlusMinusRowBinding headerRow;

    public final PAPPlusMinus plusMinus1;

    public final PAPPlusMinus plusMinus2;

    public final IncludeHeaderBinding includedDetail;

    /**
     * Called only from bind once every lookup has succeeded; root and contentLayout are the same
     * view.
     */
    private MenuBinding(ConstraintLayout root,
                        MaterialButton button,
                        PAPMenuElements menuElements,
                        ConstraintLayout contentLayout,
                        View divider,
                        Guideline guidelineStart,
                        Guideline guidelineEnd,
                        LinearLayout listContainer,
                        PlusMinusRowBinding headerRow,
                        PAPPlusMinus plusMinus1,
                        PAPPlusMinus plusMinus2,
                        IncludeHeaderBinding includedDetail) {
        this.root = root;
        this.button = button;
        this.menuElements = menuElements;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.listContainer = listContainer;
        this.headerRow = headerRow;
        this.plusMinus1 = plusMinus1;
        this.plusMinus2 = plusMinus2;
        this.includedDetail = includedDetail;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static MenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached so that parent still supplies layout params.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds.menu3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a ConstraintLayout root holding all ten ids. The root is cast only after the
     * lookups, so missing views are reported before a wrong root type.
     */
    public static MenuBinding bind(View rootView) {
        // Holds the id of the current lookup so that the failure path can name the view that was
        // absent.
        int id;
        missingId: {
        MaterialButton button;
        PAPMenuElements menuElements;
        View divider;
        Guideline guidelineStart;
        Guideline guidelineEnd;
        LinearLayout listContainer;
        View headerRow;
        PlusMinusRowBinding binding_headerRow;
        PAPPlusMinus plusMinus1;
        PAPPlusMinus plusMinus2;
        View includedDetail;
        IncludeHeaderBinding binding_includedDetail;

        id = ViewIds.menuButton;
        button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) break missingId;

        id = ViewIds.menuElements;
        menuElements = ViewBindings.findChildViewById(rootView, id);
        if (menuElements == null) break missingId;

        id = ViewIds.divider;
        divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) break missingId;

        id = ViewIds.guidelineStart;
        guidelineStart = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStart == null) break missingId;

        id = ViewIds.guidelineEnd;
        guidelineEnd = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEnd == null) break missingId;

        id = ViewIds.listContainer;
        listContainer = ViewBindings.findChildViewById(rootView, id);
        if (listContainer == null) break missingId;

        id = ViewIds.headerRow;
        headerRow = ViewBindings.findChildViewById(rootView, id);
        if (headerRow == null) break missingId;

        // Binding the row immediately means an error inside its bind stops the search before
        // plusMinus1, plusMinus2 and the header are looked up.
        binding_headerRow = PlusMinusRowBinding.bind(headerRow);

        id = ViewIds.plusMinus1;
        plusMinus1 = ViewBindings.findChildViewById(rootView, id);
        if (plusMinus1 == null) break missingId;

        id = ViewIds.plusMinus2;
        plusMinus2 = ViewBindings.findChildViewById(rootView, id);
        if (plusMinus2 == null) break missingId;

        id = ViewIds.includedDetail;
        includedDetail = ViewBindings.findChildViewById(rootView, id);
        if (includedDetail == null) break missingId;

        // The header is the last view bound; its failure propagates from here.
        binding_includedDetail = IncludeHeaderBinding.bind(includedDetail);

        // rootView is cast once for root and again for contentLayout.
        return new MenuBinding((ConstraintLayout) rootView, button, menuElements, (ConstraintLayout) rootView, divider, guidelineStart, guidelineEnd, listContainer, binding_headerRow, plusMinus1, plusMinus2, binding_includedDetail);
        }

        // Reached only after a break; getResourceName converts the failed id into a name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
