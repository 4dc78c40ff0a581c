/*
 * Binds a form screen whose ConstraintLayout root holds text inputs with their TextInputLayout
 * wrappers, an auto-complete field, a submit button, guidelines, a scroll view with an inner
 * layout and an included toolbar. bind looks up each id in a fixed order and gives up at the first
 * one that is absent, reporting that id's resource name. Otherwise it passes every found view into
 * the private constructor. inflate builds the tree from LayoutIds.form and funnels into the same
 * bind, so a layout lacking any listed view fails inside inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteField;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputEditText notesInput;

  @NonNull
  public final TextInputLayout notesLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Constructor parameter order differs from field declaration order; each argument is assigned by
   * name, so callers must match this parameter list, as bind does.
   */
  private FormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteField, @NonNull MaterialButton submitButton,
      @NonNull ConstraintLayout container, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputEditText addressInput, @NonNull TextInputEditText notesInput,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout innerLayout,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout phoneLayout,
      @NonNull TextInputLayout addressLayout, @NonNull TextInputLayout notesLayout,
      @NonNull TextInputLayout passwordLayout) {
    // Fields are final and set once here, so a binding keeps pointing at the same views for its
    // whole life.
    this.rootView = rootView;
    this.autoCompleteField = autoCompleteField;
    this.submitButton = submitButton;
    this.container = container;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.notesInput = notesInput;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.scrollView = scrollView;
    this.innerLayout = innerLayout;
    this.toolbarLayout = toolbarLayout;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.notesLayout = notesLayout;
    this.passwordLayout = passwordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only when all listed views exist; otherwise it throws, and it never returns
   * null.
   */
  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // id always holds the id of the last lookup attempted, so after a break it identifies the view
    // that was missing; the lookups after it are skipped.
    missingId: {
      id = ViewIds.autoCompleteField;
      AutoCompleteTextView autoCompleteField = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteField == null) {
        break missingId;
      }

      id = ViewIds.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root also serves as container; a root that is not a ConstraintLayout throws
      // ClassCastException here, after autoCompleteField and submitButton are found but before the
      // other lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = ViewIds.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = ViewIds.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ViewIds.phoneInput;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ViewIds.addressInput;
      TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = ViewIds.notesInput;
      TextInputEditText notesInput = ViewBindings.findChildViewById(rootView, id);
      if (notesInput == null) {
        break missingId;
      }

      id = ViewIds.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ViewIds.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.innerLayout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // The toolbar is found as a plain View and then cast by ToolbarBinding.bind, so the view
      // under ViewIds.toolbar must be a MaterialToolbar or a ClassCastException follows.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = ViewIds.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = ViewIds.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = ViewIds.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = ViewIds.addressLayout;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = ViewIds.notesLayout;
      TextInputLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      // passwordLayout is the last lookup, so a layout missing only this view still fails after
      // every earlier view has been found.
      id = ViewIds.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order. The root is cast
      // again here, which succeeds because the same cast already passed for container.
      return new FormBinding((ConstraintLayout) rootView, autoCompleteField, submitButton,
          container, nameInput, emailInput, phoneInput, addressInput, notesInput, startGuideline,
          endGuideline, scrollView, innerLayout, binding_toolbarLayout, nameLayout, emailLayout,
          phoneLayout, addressLayout, notesLayout, passwordLayout);
    }
    // Only reached through a break; the id left from the failed lookup becomes a resource name in
    // the message, for example a missing email field reports the name behind ViewIds.emailInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root, with the parent's
    // layout params applied, which is the view bind needs.
    View root = inflater.inflate(LayoutIds.form, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }
}
