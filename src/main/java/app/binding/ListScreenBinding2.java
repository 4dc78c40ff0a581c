/*
 * Binds a list screen, inflated from LayoutIds.listScreen2, made of a ConstraintLayout root with a
 * RecyclerView, an empty-state text and an included toolbar. bind looks up children in order and
 * stops at the first one it cannot find, throwing with that child's resource name. The toolbar is
 * found as a plain View and handed to ToolbarBinding.bind, so the result carries a nested binding
 * rather than a view. container is the same object as getRoot's value.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final TextView txtEmpty;

    private ListScreenBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull RecyclerView rv, @NonNull ToolbarBinding toolbarLayout, @NonNull TextView txtEmpty) {
        this.rootView = rootView;
        this.container = container;
        this.rv = rv;
        this.toolbarLayout = toolbarLayout;
        this.txtEmpty = txtEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListScreenBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates with parent for layout params only; attaching is a separate step that requires
        // a non-null parent.
        final View root = inflater.inflate(LayoutIds.listScreen2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding2 bind(@NonNull final View rootView) {
        // The root cast comes before any lookup, so a root that is not a ConstraintLayout fails
        // with ClassCastException before any child is checked.
        final ConstraintLayout container = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = ViewIds.rvList;
            final RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            final View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The toolbar's own children are bound by ToolbarBinding. This runs before the empty
            // text is looked up, so any exception it raises comes ahead of a missing txtEmpty.
            final ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            id = ViewIds.txtListEmpty;
            final TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
            if (txtEmpty == null) {
                break missingId;
            }

            return new ListScreenBinding2((ConstraintLayout) rootView, container, rv, binding_toolbarLayout, txtEmpty);
        }

        // id names the failed lookup, e.g. ViewIds.toolbar when no toolbar view is found under the
        // root.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
