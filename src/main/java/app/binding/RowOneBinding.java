/*
 * Wraps a row whose entire view is a Material Chip; bind needs no child lookups, only a null check
 * and a cast.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is the tvEtiquette itself; root and tvEtiquette are one object.
 */
public final class RowOneBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip tvEtiquette;

  private RowOneBinding(@NonNull Chip rootView, @NonNull Chip tvEtiquette) {
    this.rootView = rootView;
    this.tvEtiquette = tvEtiquette;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOneBinding bind(@NonNull View rootView) {
    // The explicit check means a null from a caller that ignores @NonNull fails at once with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a Chip throws ClassCastException; this is the only other way bind can
    // fail.
    Chip tvEtiquette = (Chip) rootView;

    return new RowOneBinding((Chip) rootView, tvEtiquette);
  }
}
