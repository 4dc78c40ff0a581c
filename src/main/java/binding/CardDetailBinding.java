/*
 * Builds typed references to the views of the card detail layout, either by inflating that layout
 * or by searching an existing view tree. inflate produces the root view and hands it to bind. bind
 * casts the root, looks up each required descendant by id in a fixed order, and wraps the five
 * included rows in their own bindings. The first id that yields no view ends the lookups with a
 * NullPointerException naming that resource, so a returned instance has no null field.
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

import com.google.android.material.card.MaterialCardView;

import app.res.LayoutIds;
import app.res.ViewIds;
import app.binding.RowOneBinding;
import app.binding.RowTwoBinding;
import app.binding.RowThreeBinding;
import app.binding.RowFourBinding;
import app.binding.RowFiveBinding;

/**
 * View binding for the {@link LayoutIds#cardDetail} layout.
 */
public final class CardDetailBinding implements ViewBinding {
    /**
     * The same object as cardView. It is kept private and exposed through getRoot so that callers
     * can attach or return the whole card.
     */
    private final MaterialCardView root;

    public final MaterialCardView cardView;

    public final Guideline guidelineStart;

    public final Guideline guidelineEnd;

    /**
     * Nested binding for an included row; the row's own views are reached through it rather than
     * through this class.
     */
    public final RowOneBinding rowOne;

    public final RowTwoBinding rowTwo;

    public final RowThreeBinding rowThree;

    public final RowFourBinding rowFour;

    public final RowFiveBinding rowFive;

    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    private CardDetailBinding(MaterialCardView root,
                              MaterialCardView cardView,
                              Guideline guidelineStart,
                              Guideline guidelineEnd,
                              RowOneBinding rowOne,
                              RowTwoBinding rowTwo,
                              RowThreeBinding rowThree,
                              RowFourBinding rowFour,
                              RowFiveBinding rowFive,
                              ConstraintLayout contentLayout,
                              TextView titleText,
                              TextView subtitleText,
                              TextView valueText) {
        this.root = root;
        this.cardView = cardView;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    public static CardDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent without adding the view. When attachToParent is true, parent must be non-null or
        // addView fails.
        View root = inflater.inflate(LayoutIds.cardDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of this layout: a MaterialCardView with every id below among its
     * descendants. Anything else makes the call throw.
     */
    public static CardDetailBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so that after a break it names exactly the view
        // that was missing.
        int id;
        missingId: {
        MaterialCardView cardView;
        Guideline guidelineStart;
        Guideline guidelineEnd;
        View rowOne;
        RowOneBinding binding_rowOne;
        View rowTwo;
        RowTwoBinding binding_rowTwo;
        View rowThree;
        RowThreeBinding binding_rowThree;
        View rowFour;
        RowFourBinding binding_rowFour;
        View rowFive;
        RowFiveBinding binding_rowFive;
        ConstraintLayout contentLayout;
        TextView titleText;
        TextView subtitleText;
        TextView valueText;

        // The root itself serves as cardView. This cast runs before any lookup, so a root of
        // another type fails with ClassCastException rather than with the missing-view message.
        cardView = (MaterialCardView) rootView;

        id = ViewIds.guidelineStart;
        // findChildViewById searches the descendants of rootView and returns its result cast to
        // the variable's type, so a view of the wrong class with this id throws ClassCastException
        // here.
        guidelineStart = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStart == null) break missingId;

        id = ViewIds.guidelineEnd;
        guidelineEnd = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEnd == null) break missingId;

        id = ViewIds.rowOne;
        rowOne = ViewBindings.findChildViewById(rootView, id);
        if (rowOne == null) break missingId;

        // Binding the row right after its lookup means a failure inside the row's own bind
        // surfaces before the later rows and text views are searched.
        binding_rowOne = RowOneBinding.bind(rowOne);

        id = ViewIds.rowTwo;
        rowTwo = ViewBindings.findChildViewById(rootView, id);
        if (rowTwo == null) break missingId;

        binding_rowTwo = RowTwoBinding.bind(rowTwo);

        id = ViewIds.rowThree;
        rowThree = ViewBindings.findChildViewById(rootView, id);
        if (rowThree == null) break missingId;

        binding_rowThree = RowThreeBinding.bind(rowThree);

        id = ViewIds.rowFour;
        rowFour = ViewBindings.findChildViewById(rootView, id);
        if (rowFour == null) break missingId;

        binding_rowFour = RowFourBinding.bind(rowFour);

        id = ViewIds.rowFive;
        rowFive = ViewBindings.findChildViewById(rootView, id);
        if (rowFive == null) break missingId;

        binding_rowFive = RowFiveBinding.bind(rowFive);

        id = ViewIds.cardContentLayout;
        contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) break missingId;

        id = ViewIds.detailTitleText;
        titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) break missingId;

        id = ViewIds.subtitleText;
        subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) break missingId;

        id = ViewIds.valueText;
        valueText = ViewBindings.findChildViewById(rootView, id);
        if (valueText == null) break missingId;

        // Reached only when all eleven lookups returned a view; root and cardView receive the same
        // object.
        return new CardDetailBinding((MaterialCardView) rootView, cardView, guidelineStart, guidelineEnd, binding_rowOne, binding_rowTwo, binding_rowThree, binding_rowFour, binding_rowFive, contentLayout, titleText, subtitleText, valueText);
        }

        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name so that the message points at the absent view. Reusing the label's name is legal
        // because Java keeps labels in their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
