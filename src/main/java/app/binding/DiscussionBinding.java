/*
 * Binds a ConstraintLayout screen holding two guidelines, a PAPDiscussion view and a title
 * TextView, all of which must be present. inflate builds the tree from LayoutIds.discussion and
 * passes its root to bind. bind resolves each child by ID in a fixed order and constructs the
 * binding only if every lookup succeeds, so each public field is non-null once an instance exists.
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

import fr.sysator.components.PAPDiscussion;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscussionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideLeft;

    @NonNull
    public final Guideline guideRight;

    @NonNull
    public final PAPDiscussion discussion;

    @NonNull
    public final TextView txtTitle;

    private DiscussionBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull PAPDiscussion discussion, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.guideLeft = guideLeft;
        this.guideRight = guideRight;
        this.discussion = discussion;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscussionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(LayoutIds.discussion, parent, false);
        // The inflater was told not to attach so that it returns the new root rather than the
        // parent; attaching here needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscussionBinding bind(@NonNull final View rootView) {
        int id;
        // Each lookup first stores its ID in id, and any miss breaks out of this labeled block, so
        // the error path after it always sees the ID that failed; for example, if guideStart
        // resolves but guideEnd does not, the message names the guideEnd resource and the last two
        // lookups never run.
        missingId: {
            // The guideLeft field is filled from the guideStart ID, and guideRight below from
            // guideEnd.
            id = ViewIds.guideStart;
            final Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
            if (guideLeft == null) {
                break missingId;
            }

            id = ViewIds.guideEnd;
            final Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
            if (guideRight == null) {
                break missingId;
            }

            id = ViewIds.discussion;
            final PAPDiscussion discussion = ViewBindings.findChildViewById(rootView, id);
            if (discussion == null) {
                break missingId;
            }

            id = ViewIds.txtTitle;
            final TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new DiscussionBinding((ConstraintLayout) rootView, guideLeft, guideRight, discussion, txtTitle);
        }

        // getResourceName turns the failed ID into its full package:type/entry name for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
