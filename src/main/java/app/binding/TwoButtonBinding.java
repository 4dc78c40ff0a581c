/*
 * Binds an already inflated ConstraintLayout holding two MaterialButtons. bind finds both by ID
 * and throws NullPointerException naming the first missing one. Otherwise it returns a holder in
 * which root and layout are the same view.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;
import com.google.android.material.button.MaterialButton;

/**
 * Strongly typed view binding.
 */
public final class TwoButtonBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final ConstraintLayout layout;

  private TwoButtonBinding(ConstraintLayout root, MaterialButton firstButton,
      MaterialButton secondButton, ConstraintLayout layout) {
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.layout = layout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Example: if firstButton is found and secondButton is not, id is ViewIds.secondButton when the
   * break runs, so the message names that ID.
   */
  public static TwoButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ViewIds.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both buttons
      // were found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new TwoButtonBinding((ConstraintLayout) rootView, firstButton, secondButton, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
