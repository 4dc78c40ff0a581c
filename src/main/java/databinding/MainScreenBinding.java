/*
 * Gives typed access to a main screen layout whose root is a CoordinatorLayout and to fourteen
 * descendant views that must all exist. inflate builds the tree from LayoutIds.mainScreen2 and
 * hands its root to bind. bind resolves each child by ID in a fixed order, stops at the first one
 * missing and reports its resource name, and otherwise builds the binding in one constructor call.
 * Every field is final and set once, so an instance refers to a single inflated tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainScreenBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout appbarContent;

    @NonNull
    public final ConstraintLayout contentRoot;

    @NonNull
    public final ConstraintLayout bottomPanel;

    /**
     * Holds the same CoordinatorLayout as rootView, so root and getRoot() are one object.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final FloatingActionButton fabSecondary;

    @NonNull
    public final FragmentContainerView fragContainer;

    @NonNull
    public final LinearLayout leftDrawer;

    @NonNull
    public final LinearLayout rightDrawer;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvSecondary;

    @NonNull
    public final SwipeRefreshLayout swipe;

    @NonNull
    public final MaterialButton btnRetry;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView txtEmpty;

    /**
     * Private, so instances come only from bind after every lookup has succeeded and no field is
     * ever null.
     */
    private MainScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout appbarContent, @NonNull ConstraintLayout contentRoot, @NonNull ConstraintLayout bottomPanel, @NonNull CoordinatorLayout root, @NonNull FloatingActionButton fab, @NonNull FloatingActionButton fabSecondary, @NonNull FragmentContainerView fragContainer, @NonNull LinearLayout leftDrawer, @NonNull LinearLayout rightDrawer, @NonNull RecyclerView rv, @NonNull RecyclerView rvSecondary, @NonNull SwipeRefreshLayout swipe, @NonNull MaterialButton btnRetry, @NonNull MaterialToolbar toolbar, @NonNull TextView txtEmpty) {
        this.rootView = rootView;
        this.appbarContent = appbarContent;
        this.contentRoot = contentRoot;
        this.bottomPanel = bottomPanel;
        this.root = root;
        this.fab = fab;
        this.fabSecondary = fabSecondary;
        this.fragContainer = fragContainer;
        this.leftDrawer = leftDrawer;
        this.rightDrawer = rightDrawer;
        this.rv = rv;
        this.rvSecondary = rvSecondary;
        this.swipe = swipe;
        this.btnRetry = btnRetry;
        this.toolbar = toolbar;
        this.txtEmpty = txtEmpty;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false still lets parent supply layout params but returns the new
        // CoordinatorLayout; with true the inflater would return parent, which is not the view
        // bind expects.
        final View root = inflater.inflate(LayoutIds.mainScreen2, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull final View rootView) {
        int id;
        // id is overwritten before every lookup, and any null result breaks out of this labeled
        // block to the shared error path below, which reads id to name the view; for example, if
        // appbarContent, contentRoot and bottomPanel resolve but fab is absent, the message names
        // the fab resource and the remaining ten lookups are skipped.
        missingId: {
            id = ViewIds.appbarContent;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and its result type comes from the variable, so a view of another
            // class with this ID throws ClassCastException instead of breaking out.
            final LinearLayout appbarContent = ViewBindings.findChildViewById(rootView, id);
            if (appbarContent == null) {
                break missingId;
            }

            id = ViewIds.contentRoot;
            final ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
            if (contentRoot == null) {
                break missingId;
            }

            id = ViewIds.bottomPanel;
            final ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            // The root needs no lookup; this cast runs after the first three children are found,
            // so a root of another type fails here with ClassCastException.
            final CoordinatorLayout root = (CoordinatorLayout) rootView;

            id = ViewIds.fab;
            final FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = ViewIds.fabSecondary;
            final FloatingActionButton fabSecondary = ViewBindings.findChildViewById(rootView, id);
            if (fabSecondary == null) {
                break missingId;
            }

            id = ViewIds.fragContainer;
            final FragmentContainerView fragContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragContainer == null) {
                break missingId;
            }

            id = ViewIds.leftDrawer;
            final LinearLayout leftDrawer = ViewBindings.findChildViewById(rootView, id);
            if (leftDrawer == null) {
                break missingId;
            }

            id = ViewIds.rightDrawer;
            final LinearLayout rightDrawer = ViewBindings.findChildViewById(rootView, id);
            if (rightDrawer == null) {
                break missingId;
            }

            id = ViewIds.rv;
            final RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = ViewIds.rvSecondary;
            final RecyclerView rvSecondary = ViewBindings.findChildViewById(rootView, id);
            if (rvSecondary == null) {
                break missingId;
            }

            id = ViewIds.swipe;
            final SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
            if (swipe == null) {
                break missingId;
            }

            id = ViewIds.btnRetry;
            final MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.txtEmpty;
            final TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
            if (txtEmpty == null) {
                break missingId;
            }

            // All fourteen lookups succeeded here, so every constructor argument is non-null.
            return new MainScreenBinding((CoordinatorLayout) rootView, appbarContent, contentRoot, bottomPanel, root, fab, fabSecondary, fragContainer, leftDrawer, rightDrawer, rv, rvSecondary, swipe, btnRetry, toolbar, txtEmpty);
        }

        // getResourceName turns the failed ID into its full package:type/entry name, and the
        // NullPointerException carrying it is raised before any binding exists.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
