/*
 * Exposes two buttons with their labels, two guidelines and the root ConstraintLayout of one
 * layout. inflate creates the tree from LayoutIds.dualButton, attaches it to parent only when
 * asked, and returns bind(root). bind resolves six views by id, reuses the root as container, and
 * either builds the binding or throws naming the first id not found. container always refers to
 * the same object as the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DualButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Parameters are matched by position only. The two MaterialButton, two TextView and two
   * Guideline arguments share types, so a swapped pair in bind would still compile and bind the
   * wrong views.
   */
  private DualButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull TextView firstLabel,
      @NonNull MaterialButton secondButton, @NonNull TextView secondLabel,
      @NonNull ConstraintLayout container, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.firstLabel = firstLabel;
    this.secondButton = secondButton;
    this.secondLabel = secondLabel;
    this.container = container;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dualButton, parent, false);
    // Attaching happens before bind, so parent keeps the view even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception.
    int id;
    missingId: {
      id = ViewIds.dualFirstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ViewIds.dualSecondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // There is no lookup for container; the root itself fills it. This cast throws
      // ClassCastException when the root is not a ConstraintLayout, after the two button lookups
      // have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The guideline ids are shared with other bindings' layouts; the lookup is limited to this
      // root's descendants.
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

      id = ViewIds.dualFirstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ViewIds.dualSecondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      return new DualButtonBinding((ConstraintLayout) rootView, firstButton, firstLabel,
          secondButton, secondLabel, container, endGuideline, startGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
