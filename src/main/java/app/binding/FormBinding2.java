/*
 * Wraps an inflated form layout so callers reach its buttons, text inputs, guidelines, separators
 * and two nested include bindings through typed final fields instead of repeated id lookups.
 * inflate builds the view tree from LayoutIds.form2 and hands its root to bind. bind looks up the
 * children in a fixed order, binds each included sub-layout with its own binding class as soon as
 * its view is found, and calls the private constructor only when every lookup has succeeded. The
 * first view that is not found stops binding and raises a NullPointerException naming that view's
 * resource. Once built, the fields never change.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormBinding2 implements ViewBinding {
  /**
   * The inflated tree's top-level view, which getRoot returns; it is the same object as container.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton buttonPrimary;

  public final MaterialButton buttonSecondary;

  public final MaterialButton buttonTertiary;

  /**
   * Filled in bind by casting the root rather than by a lookup, so it always refers to rootView.
   */
  public final ConstraintLayout container;

  public final View separatorTop;

  public final View separatorBottom;

  public final TextInputEditText inputFirst;

  public final TextInputEditText inputSecond;

  public final Guideline guidelineStart;

  public final Guideline guidelineMiddle;

  public final Guideline guidelineEnd;

  /**
   * Built by ButtonPairBinding.bind from the view found under ViewIds.headerInclude, so its
   * children are reached through that nested binding.
   */
  public final ButtonPairBinding headerInclude;

  /**
   * Found under ViewIds.contentLayout, not under an id matching this field's name.
   */
  public final ConstraintLayout panelLayout;

  public final ToolbarBinding footerInclude;

  public final TextInputLayout inputLayoutFirst;

  public final TextInputLayout inputLayoutSecond;

  public final TextView hintText;

  private FormBinding2(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonPrimary,
      @NonNull MaterialButton buttonSecondary, @NonNull MaterialButton buttonTertiary,
      @NonNull ConstraintLayout container, @NonNull View separatorTop,
      @NonNull View separatorBottom, @NonNull TextInputEditText inputFirst,
      @NonNull TextInputEditText inputSecond, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineEnd,
      @NonNull ButtonPairBinding headerInclude, @NonNull ConstraintLayout panelLayout,
      @NonNull ToolbarBinding footerInclude, @NonNull TextInputLayout inputLayoutFirst,
      @NonNull TextInputLayout inputLayoutSecond, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.buttonTertiary = buttonTertiary;
    this.container = container;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.guidelineStart = guidelineStart;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineEnd = guidelineEnd;
    this.headerInclude = headerInclude;
    this.panelLayout = panelLayout;
    this.footerInclude = footerInclude;
    this.inputLayoutFirst = inputLayoutFirst;
    this.inputLayoutSecond = inputLayoutSecond;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater derive layout params from
    // the parent without adding the view, and makes it return the layout's own root rather than
    // the parent, which is what bind expects.
    View root = inflater.inflate(LayoutIds.form2, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding2 bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The labelled block is left either by returning a finished binding or by a break, and only a
    // break reaches the error path below it. Lookups run in declaration order, so if both
    // buttonPrimary and hintText are missing, only buttonPrimary is reported and the later lookups
    // never run.
    missingId: {
      id = ViewIds.buttonPrimary;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself,
      // and returns null when no view carries the id.
      MaterialButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = ViewIds.buttonSecondary;
      MaterialButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = ViewIds.buttonTertiary;
      MaterialButton buttonTertiary = ViewBindings.findChildViewById(rootView, id);
      if (buttonTertiary == null) {
        break missingId;
      }

      // The root serves as container because the child lookup can never match the root. A root of
      // any other type throws ClassCastException here, after the three button lookups but before
      // the remaining ones.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.separatorTop;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = ViewIds.separatorBottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = ViewIds.inputFirst;
      TextInputEditText inputFirst = ViewBindings.findChildViewById(rootView, id);
      if (inputFirst == null) {
        break missingId;
      }

      id = ViewIds.inputSecond;
      TextInputEditText inputSecond = ViewBindings.findChildViewById(rootView, id);
      if (inputSecond == null) {
        break missingId;
      }

      id = ViewIds.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = ViewIds.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = ViewIds.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ViewIds.headerInclude;
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      // The include is bound immediately by its own binding class, so any exception from that call
      // leaves bind before the later lookups run.
      ButtonPairBinding bindheaderInclude = ButtonPairBinding.bind(headerInclude);

      id = ViewIds.contentLayout;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = ViewIds.footerInclude;
      View footerInclude = ViewBindings.findChildViewById(rootView, id);
      if (footerInclude == null) {
        break missingId;
      }
      ToolbarBinding bindfooterInclude = ToolbarBinding.bind(footerInclude);

      id = ViewIds.inputLayoutFirst;
      TextInputLayout inputLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFirst == null) {
        break missingId;
      }

      id = ViewIds.inputLayoutSecond;
      TextInputLayout inputLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSecond == null) {
        break missingId;
      }

      id = ViewIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new FormBinding2((ConstraintLayout) rootView, buttonPrimary, buttonSecondary, buttonTertiary, container, separatorTop, separatorBottom, inputFirst, inputSecond, guidelineStart, guidelineMiddle, guidelineEnd, bindheaderInclude, panelLayout, bindfooterInclude, inputLayoutFirst, inputLayoutSecond, hintText);
    }
    // Turns the numeric id left by the break into its full resource name, resolved through the
    // root's resources, so the message identifies the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
