/*
 * Binds a layout holding a button, two PAPPlusMinus views, two guidelines and an included row
 * bound through PlusMinusRowBinding, all under a ConstraintLayout root. inflate creates
 * LayoutIds.plusMinus, attaches it to parent only on request and hands the root to bind. bind
 * looks up each view by id, nests the row binding, and either returns the binding or throws naming
 * the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.sysator.components.PAPPlusMinus;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class PlusMinusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Set from PlusMinusRowBinding.bind on the view found under ViewIds.plusMinusRow, so that class
   * decides what the row must contain.
   */
  @NonNull
  public final PlusMinusRowBinding buttonBar;

  @NonNull
  public final PAPPlusMinus firstPlusMinus;

  @NonNull
  public final PAPPlusMinus secondPlusMinus;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Parameter order differs from field order. The two Guideline parameters share a type, as do the
   * two PAPPlusMinus parameters, so the positional arguments in bind must follow this list; a swap
   * compiles silently.
   */
  private PlusMinusBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull ConstraintLayout container, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull PlusMinusRowBinding buttonBar,
      @NonNull PAPPlusMinus firstPlusMinus, @NonNull PAPPlusMinus secondPlusMinus) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.endGuideline = endGuideline;
    this.buttonBar = buttonBar;
    this.firstPlusMinus = firstPlusMinus;
    this.secondPlusMinus = secondPlusMinus;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusMinusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.plusMinus, parent, false);
    // Attaching before bind means parent keeps the view even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusMinusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception.
    int id;
    missingId: {
      id = ViewIds.plusMinusButton;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // container is the root itself. The cast throws ClassCastException for a root that is not a
      // ConstraintLayout, after the button lookup has passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.guidelineEnd;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = ViewIds.guidelineStart;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ViewIds.plusMinusRow;
      View buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }
      // An exception from the nested bind propagates from here, before the two PAPPlusMinus
      // lookups run.
      PlusMinusRowBinding buttonBar_ = PlusMinusRowBinding.bind(buttonBar);

      id = ViewIds.firstPlusMinus;
      PAPPlusMinus firstPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (firstPlusMinus == null) {
        break missingId;
      }

      id = ViewIds.secondPlusMinus;
      PAPPlusMinus secondPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (secondPlusMinus == null) {
        break missingId;
      }

      return new PlusMinusBinding((ConstraintLayout) rootView, button, container, endGuideline,
          startGuideline, buttonBar_, firstPlusMinus, secondPlusMinus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
