package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is the chip itself; root and chip are one object.
 */
public final class RowOneBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  private RowOneBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOneBinding bind(@NonNull View rootView) {
    // Rejects a null root; a non-Chip view fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Chip chip = (Chip) rootView;

    return new RowOneBinding((Chip) rootView, chip);
  }
}
