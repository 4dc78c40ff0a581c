/*
 * Turns the main activity layout into a binding object: inflate creates the views, and bind finds
 * the seven required children under the root, stores them in final fields, and throws if any is
 * absent. The activity reaches the nav host, bottom navigation, upgrade panel and its button,
 * offline panel and title through these fields, and the window root through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the main activity: the nav host, the bottom navigation, the offline and upgrade panels and
 * the info banner, in a container that takes the window insets.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final BottomNavigationView bottomNavView;

    @NonNull
    public final ConstraintLayout clUpgrade;

    @NonNull
    public final Button upgradeButton;

    @NonNull
    public final LinearLayout llNoConnection;

    @NonNull
    public final TextView titleView;

    private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull FragmentContainerView navHostFragment, @NonNull BottomNavigationView bottomNavView, @NonNull ConstraintLayout clUpgrade, @NonNull Button upgradeButton, @NonNull LinearLayout llNoConnection, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.container = container;
        this.navHostFragment = navHostFragment;
        this.bottomNavView = bottomNavView;
        this.clUpgrade = clUpgrade;
        this.upgradeButton = upgradeButton;
        this.llNoConnection = llNoConnection;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and no attach, so there is no parent to
        // build layout params from for the layout's root element.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent reaches parent.addView and throws
        // NullPointerException, so callers passing true must supply a parent.
        View root = inflater.inflate(LayoutIds.activityMain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order, container first and titleView last, and id is set
        // before each one. On a break it therefore names the first missing view: with
        // llNoConnection and titleView both absent, the message names llNoConnection.
        missingId: {
            id = ViewIds.container;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself, so an id placed on the FrameLayout root would not be found.
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.navHost;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            id = ViewIds.bottomNavView;
            BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavView == null) {
                break missingId;
            }

            id = ViewIds.clUpgrade;
            ConstraintLayout clUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (clUpgrade == null) {
                break missingId;
            }

            id = ViewIds.upgradeButton;
            Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
            if (upgradeButton == null) {
                break missingId;
            }

            id = ViewIds.llNoConnection;
            LinearLayout llNoConnection = ViewBindings.findChildViewById(rootView, id);
            if (llNoConnection == null) {
                break missingId;
            }

            id = ViewIds.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout, so the layout's root must be one; container is a
            // separate child LinearLayout, not the root.
            return new ActivityMainBinding((FrameLayout) rootView, container, navHostFragment, bottomNavView, clUpgrade, upgradeButton, llNoConnection, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
