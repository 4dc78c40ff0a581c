/*
 * Binds a linear layout holding one text input and its input layout into two public fields.
 * inflate, with or without a parent, creates the layout from LayoutIds.loginForm and hands its
 * root to bind. bind looks up the two ids in order and casts the root to LinearLayout once both
 * are found. A missing id raises a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class LoginFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view found under ViewIds.nameInput.
   */
  @NonNull
  public final TextInputEditText edtValeur;

  /**
   * Filled from the layout found under ViewIds.nameLayout.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  private LoginFormBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText nameInput,
      @NonNull TextInputLayout nameLayout) {
    this.rootView = rootView;
    this.edtValeur = nameInput;
    this.inputLayout = nameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-built layout params and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.loginForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its id set for the error below.
    int id;
    // nameInput is checked before nameLayout, so if both are missing the error names nameInput.
    missingId: {
      id = ViewIds.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = ViewIds.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing id is reported ahead of a
      // wrong root type.
      return new LoginFormBinding((LinearLayout) rootView, nameInput, nameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
