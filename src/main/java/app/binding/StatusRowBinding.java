/*
 * Binds a row layout of an icon and three text views to typed fields. inflate builds an unattached
 * row, while inflateAttached takes a parent and can attach the row to it. Both hand the new root
 * to bind, which checks each child ID and casts the root to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class StatusRowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView statusIcon;
    public final TextView statusFirstText;
    public final TextView statusSecondText;
    public final TextView statusThirdText;

    /**
     * bind is the only caller of this constructor and has already made sure no argument is null.
     */
    private StatusRowBinding(
        final LinearLayout rootView,
        final ImageView statusIcon,
        final TextView statusFirstText,
        final TextView statusSecondText,
        final TextView statusThirdText
    ) {
        this.rootView = rootView;
        this.statusIcon = statusIcon;
        this.statusFirstText = statusFirstText;
        this.statusSecondText = statusSecondText;
        this.statusThirdText = statusThirdText;
    }

    /**
     * With no parent, the row gets no layout parameters from a container and is not attached. The
     * container's default layout parameters apply once the caller adds the row.
     */
    public static StatusRowBinding inflate(final LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    public static StatusRowBinding inflateAttached(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflating with attach false keeps the returned view the row root, and attaching, if
        // requested, happens afterwards via addView.
        final View view = inflater.inflate(LayoutIds.statusRow, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups stop at the first missing ID. The cast of the root to LinearLayout comes last, so a
     * wrong root type is reported only after all four children have been found.
     */
    public static StatusRowBinding bind(final View rootView) {
        final ImageView imageView = ViewBindings.findChildViewById(rootView, ViewIds.statusIcon);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.statusIcon));
        }

        final TextView textView = ViewBindings.findChildViewById(rootView, ViewIds.statusFirstText);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.statusFirstText));
        }

        final TextView textView2 = ViewBindings.findChildViewById(rootView, ViewIds.statusSecondText);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.statusSecondText));
        }

        final TextView textView3 = ViewBindings.findChildViewById(rootView, ViewIds.statusThirdText);
        if (textView3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.statusThirdText));
        }
        return new StatusRowBinding((LinearLayout) rootView, imageView, textView, textView2, textView3);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
