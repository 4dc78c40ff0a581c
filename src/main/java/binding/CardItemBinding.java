/*
 * Gives typed access to the views of the card item layout: a MaterialCardView root holding a
 * barrier, a button, a content ConstraintLayout, an ImageView and a TextView. inflate creates the
 * root and passes it to bind, which finds each descendant by id and stops at the first absent one
 * with a NullPointerException naming its resource.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * View binding for the {@link LayoutIds#cardItem2} layout.
 */
public final class CardItemBinding implements ViewBinding {
    /**
     * The same object as cardView; getRoot returns it.
     */
    private final MaterialCardView root;

    public final Barrier barrier;

    public final MaterialButton actionButton;

    public final MaterialCardView cardView;

    public final ConstraintLayout contentLayout;

    public final ImageView iconImage;

    public final TextView titleText;

    private CardItemBinding(MaterialCardView root,
                            Barrier barrier,
                            MaterialButton actionButton,
                            MaterialCardView cardView,
                            ConstraintLayout contentLayout,
                            ImageView iconImage,
                            TextView titleText) {
        this.root = root;
        this.barrier = barrier;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached and added only on request, so with attachToParent true
        // the parent must not be null.
        View root = inflater.inflate(LayoutIds.cardItem2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The barrier and the button are searched before the root is cast. A missing one of those is
     * therefore reported even when the root is not a MaterialCardView.
     */
    public static CardItemBinding bind(View rootView) {
        int id;
        missingId: {
        Barrier barrier;
        MaterialButton actionButton;
        MaterialCardView cardView;
        ConstraintLayout contentLayout;
        ImageView iconImage;
        TextView titleText;

        id = ViewIds.barrier;
        barrier = ViewBindings.findChildViewById(rootView, id);
        if (barrier == null) break missingId;

        id = ViewIds.actionButton;
        actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) break missingId;

        // A root of another type throws ClassCastException here instead of the missing-view
        // message.
        cardView = (MaterialCardView) rootView;

        // The content layout and title use item-specific ids, separate from the ones the card
        // detail binding searches.
        id = ViewIds.itemContentLayout;
        contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) break missingId;

        id = ViewIds.iconImage;
        iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) break missingId;

        id = ViewIds.itemTitleText;
        titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) break missingId;

        return new CardItemBinding((MaterialCardView) rootView, barrier, actionButton, cardView, contentLayout, iconImage, titleText);
        }

        // Reached only via a break, with id still holding the failed lookup; the resource name
        // makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
