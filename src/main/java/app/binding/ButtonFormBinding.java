/*
 * Turns one inflated form layout into an object whose public fields point at its views, so callers
 * need no lookups of their own. inflate creates the layout from LayoutIds.buttonForm and passes
 * its root to bind. bind looks up nine descendants by id in a fixed order and reuses the root
 * itself as formRoot. It builds the instance only when every lookup finds a view; the first id
 * that finds nothing becomes a NullPointerException that names it. The root must be a
 * ConstraintLayout, because bind casts it twice.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ButtonFormBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as formRoot, since bind passes the one cast root
   * into both constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryAction;

  @NonNull
  public final MaterialButton secondaryAction;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextInputEditText valueInput;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final ConstraintLayout formRoot;

  @NonNull
  public final ConstraintLayout actionRow;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView footerText;

  private ButtonFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryAction, @NonNull MaterialButton secondaryAction,
      @NonNull View dividerLine, @NonNull TextInputEditText valueInput, @NonNull Guideline endGuide,
      @NonNull Guideline startGuide, @NonNull ConstraintLayout formRoot,
      @NonNull ConstraintLayout actionRow, @NonNull TextInputLayout inputLayout,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.dividerLine = dividerLine;
    this.valueInput = valueInput;
    this.endGuide = endGuide;
    this.startGuide = startGuide;
    this.formRoot = formRoot;
    this.actionRow = actionRow;
    this.inputLayout = inputLayout;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new layout itself, and bind needs that as its
    // root; passing true would return parent instead. A non-null parent still supplies the root's
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.buttonForm, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonFormBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its id set for the error below.
    int id;
    // Lookups run in the order written below, so when several views are absent the error names the
    // earliest. For example, if both primaryAction and footerText are missing, the message names
    // primaryAction.
    missingId: {
      id = ViewIds.primaryAction;
      MaterialButton primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = ViewIds.secondaryAction;
      MaterialButton secondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }

      id = ViewIds.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = ViewIds.valueInput;
      TextInputEditText valueInput = ViewBindings.findChildViewById(rootView, id);
      if (valueInput == null) {
        break missingId;
      }

      id = ViewIds.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = ViewIds.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      // The cast comes after six lookups. A root of another type that lacks, say, dividerLine
      // fails with the missing-id error. One that has all six views fails here with a
      // ClassCastException instead.
      ConstraintLayout formRoot = (ConstraintLayout) rootView;

      id = ViewIds.actionRow;
      ConstraintLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = ViewIds.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ViewIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new ButtonFormBinding((ConstraintLayout) rootView, primaryAction, secondaryAction,
          dividerLine, valueInput, endGuide, startGuide, formRoot, actionRow, inputLayout,
          footerText);
    }
    // This line is reached only through a break, so id still holds the id whose lookup returned
    // null. getResourceName turns it into its package-qualified resource name for the message, and
    // it throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
