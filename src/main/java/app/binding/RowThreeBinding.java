/*
 * Wraps a row whose whole view is one MaterialButton, exposed both as the root and as button; bind
 * only null-checks and casts.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class RowThreeBinding implements ViewBinding {
  private final MaterialButton rootView;

  public final MaterialButton button;

  private RowThreeBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RowThreeBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView, even though the parameter is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialButton throws ClassCastException; otherwise root and button end
    // up as the same object.
    MaterialButton button = (MaterialButton) rootView;

    return new RowThreeBinding((MaterialButton) rootView, button);
  }
}
