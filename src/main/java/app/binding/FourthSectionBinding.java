/*
 * Holds typed references to a card layout whose root is a MaterialCardView holding an image, a
 * ConstraintLayout and a title. inflate builds the tree from LayoutIds.itemCard and hands it to
 * bind. bind casts the root, looks up each child by id in a fixed order, and either returns a
 * binding holding all of them or throws naming the first id it could not find. card is the same
 * object that getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FourthSectionBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView title;

    private FourthSectionBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card, @NonNull ImageView image, @NonNull ConstraintLayout container, @NonNull TextView title) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
        this.container = container;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FourthSectionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater receives parent only to derive layout params and never attaches; attaching
        // happens below only when requested, so attachToParent true needs a non-null parent.
        final View root = inflater.inflate(LayoutIds.itemCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FourthSectionBinding bind(@NonNull final View rootView) {
        // A root that is not a MaterialCardView throws ClassCastException here, before any child
        // is checked.
        final MaterialCardView card = (MaterialCardView) rootView;

        int id;
        missingId: {
            id = ViewIds.image;
            final ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.container;
            final ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FourthSectionBinding((MaterialCardView) rootView, card, image, container, title);
        }

        // id still holds the value set just before the failed lookup, so a missing title reports
        // the resource name of ViewIds.title in package:id/entry form.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
