/*
 * Wraps a layout whose root is itself a SwitchCompat and exposes it through getRoot() and
 * switchView, which are the same object. No child lookups take place.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;

public final class SwitchBinding implements ViewBinding {

    @NonNull
    private final SwitchCompat rootView;

    @NonNull
    public final SwitchCompat switchView;

    private SwitchBinding(@NonNull SwitchCompat rootView, @NonNull SwitchCompat switchView) {
        this.rootView = rootView;
        this.switchView = switchView;
    }

    @Override
    @NonNull
    public SwitchCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.switchItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime. This check makes a null argument fail with the
        // message "rootView" instead of being cast and passed into the constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The switch is both the root and the only bound view.
        SwitchCompat switchView = (SwitchCompat) rootView;
        // The cast just above throws ClassCastException when the root is not a SwitchCompat. One
        // reference fills both constructor slots.
        return new SwitchBinding(switchView, switchView);
    }
}
