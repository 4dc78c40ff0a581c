/*
 * Wraps a ConstraintLayout Group that is itself the whole layout, so bind does no child lookups
 * and getRoot() and the group field return the same view. bind throws NullPointerException for a
 * null root and ClassCastException if the view is not a Group.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

public final class GroupBinding implements ViewBinding {
    @NonNull
    private final Group rootView;

    @NonNull
    public final Group group;

    private GroupBinding(@NonNull Group rootView, @NonNull Group group) {
        this.rootView = rootView;
        this.group = group;
    }

    @Override
    @NonNull
    public Group getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new GroupBinding((Group) rootView, (Group) rootView);
    }
}
