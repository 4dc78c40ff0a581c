package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding whose root is the btnFavori itself, so there are no child lookups and no missing-view
 * error.
 */
public final class RowTwoBinding implements ViewBinding {
  private final MaterialButton rootView;

  public final MaterialButton btnFavori;

  private RowTwoBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton btnFavori) {
    this.rootView = rootView;
    this.btnFavori = btnFavori;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTwoBinding bind(@NonNull View rootView) {
    // Fails fast with a named exception for a null root despite the @NonNull annotation.
    if (rootView == null) {
      // Casting null would succeed, so without this throw the binding would hold a null btnFavori.
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialButton throws ClassCastException; btnFavori and the root are the
    // same object.
    MaterialButton btnFavori = (MaterialButton) rootView;

    // The repeated cast cannot fail; btnFavori already holds the same object.
    return new RowTwoBinding((MaterialButton) rootView, btnFavori);
  }
}
