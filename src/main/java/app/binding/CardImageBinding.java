/*
 * Holds typed references to a card layout whose root is a MaterialCardView with one required
 * ImageView child. inflate builds the tree from LayoutIds.cardImage and hands it to bind, which
 * casts the root and looks up the image, throwing a NullPointerException that names the ID if it
 * is absent. The card field and getRoot() return the same root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardImageBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView image;

    private CardImageBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card, @NonNull ImageView image) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardImageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating unattached still lets the parent supply layout params but returns the new card
        // rather than the parent, so bind receives the right view; a true attachToParent needs a
        // non-null parent.
        final View root = inflater.inflate(LayoutIds.cardImage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardImageBinding bind(@NonNull final View rootView) {
        // The card is the root itself, so a root of another type throws ClassCastException before
        // the image lookup.
        final MaterialCardView card = (MaterialCardView) rootView;

        final int id = ViewIds.image;
        final ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new CardImageBinding((MaterialCardView) rootView, card, image);
    }
}
