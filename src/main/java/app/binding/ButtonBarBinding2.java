/*
 * Holds typed references to the three buttons of a bar whose root is a LinearLayout. bind looks up
 * each button by id in turn. If one is absent, it throws with that id's resource name. The root
 * view itself serves as both getRoot and buttonBar.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonBarBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btn1;

    @NonNull
    public final MaterialButton btn2;

    @NonNull
    public final MaterialButton btn3;

    @NonNull
    public final LinearLayout buttonBar;

    /**
     * The constructor is private, so instances come only from bind, after every lookup has
     * succeeded.
     */
    private ButtonBarBinding2(@NonNull LinearLayout rootView, @NonNull MaterialButton btn1, @NonNull MaterialButton btn2, @NonNull MaterialButton btn3, @NonNull LinearLayout buttonBar) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.buttonBar = buttonBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonBarBinding2 bind(@NonNull final View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the missing
        // view's id, so a single throw after the block covers every button.
        missingId: {
            id = ViewIds.btn1;
            final MaterialButton btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = ViewIds.btn2;
            final MaterialButton btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = ViewIds.btn3;
            final MaterialButton btn3 = ViewBindings.findChildViewById(rootView, id);
            if (btn3 == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as buttonBar; if the view is not a
            // LinearLayout, the cast throws ClassCastException.
            return new ButtonBarBinding2((LinearLayout) rootView, btn1, btn2, btn3, (LinearLayout) rootView);
        }

        // getResourceName gives the full "package:type/entry" name of the id, which makes the
        // error message readable.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
