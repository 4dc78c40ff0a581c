/*
 * Wraps an already inflated bar whose root is a LinearLayout and exposes two Material buttons and
 * a text view from under it as public final fields. Instances come only from bind, because the
 * constructor is private. bind builds the object only after all three views are found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.res.ViewIds;

public final class ButtonBarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton firstBarButton;

    @NonNull
    public final MaterialButton secondBarButton;

    @NonNull
    public final TextView barText;

    private ButtonBarBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton firstBarButton,
            @NonNull MaterialButton secondBarButton,
            @NonNull TextView barText
    ) {
        this.rootView = rootView;
        this.firstBarButton = firstBarButton;
        this.secondBarButton = secondBarButton;
        this.barText = barText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonBarBinding bind(@NonNull View rootView) {
        int id = ViewIds.firstBarButton;
        MaterialButton firstBarButton = ViewBindings.findChildViewById(rootView, id);
        if (firstBarButton != null) {
            id = ViewIds.secondBarButton;
            MaterialButton secondBarButton = ViewBindings.findChildViewById(rootView, id);
            if (secondBarButton != null) {
                id = ViewIds.barText;
                TextView barText = ViewBindings.findChildViewById(rootView, id);
                if (barText != null) {
                    // The root must be a LinearLayout or this cast throws ClassCastException. That
                    // check is reached only after all three child views were found.
                    return new ButtonBarBinding((LinearLayout) rootView, firstBarButton, secondBarButton, barText);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
