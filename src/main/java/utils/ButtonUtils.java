package utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.IndeterminateDrawable;

/**
 * A button that shows its request running: a spinning indicator as its icon while loading, in the
 * given colour if one is given, and the given label.
 */
public final class ButtonUtils {
    private ButtonUtils() {
    }

    /**
     * The label is set in both states. A null colour keeps the indicator's colours from the
     * button's theme.
     */
    public static void setLoading(MaterialButton button, boolean loading, Integer color, String label) {
        if (loading) {
            // The spec reads its size and default colours from the button's context.
            CircularProgressIndicatorSpec spec = new CircularProgressIndicatorSpec(button.getContext(), null);
            if (color != null) {
                spec.indicatorColors = new int[]{color};
            }
            button.setIcon(IndeterminateDrawable.createCircularDrawable(button.getContext(), spec));
        } else {
            // Removing the icon stops showing the indicator once loading ends.
            button.setIcon(null);
        }
        button.setText(label);
    }
}
