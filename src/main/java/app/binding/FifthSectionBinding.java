/*
 * Wraps an included view without looking up any child views; bind accepts any non-null view and
 * getRoot returns it unchanged.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Include binding whose members nobody reads; it holds only the included root.
 */
public final class FifthSectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private FifthSectionBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FifthSectionBinding bind(@NonNull final View rootView) {
        // The annotation does not stop a Java caller from passing null at runtime, so this check
        // throws an NPE whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FifthSectionBinding(rootView);
    }
}
