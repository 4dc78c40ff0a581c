/*
 * Binds a linear form with two text inputs and their two input layouts into four public fields. It
 * adds a one-argument inflate that passes no parent. bind looks up four ids in order and casts the
 * root to LinearLayout only after all four succeed. A missing id raises a NullPointerException
 * naming it. The field names differ from the ids that fill them, so the mapping lives only in the
 * constructor's parameter order.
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

public final class DualInputFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under ViewIds.emailInput.
   */
  @NonNull
  public final TextInputEditText edtMinimum;

  /**
   * Holds the view found under ViewIds.codeInput.
   */
  @NonNull
  public final TextInputEditText edtMaximum;

  /**
   * Holds the layout found under ViewIds.emailLayout.
   */
  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Holds the layout found under ViewIds.codeLayout.
   */
  @NonNull
  public final TextInputLayout usernameLayout;

  private DualInputFormBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText emailInput,
      @NonNull TextInputEditText codeInput, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputLayout codeLayout) {
    this.rootView = rootView;
    this.edtMinimum = emailInput;
    this.edtMaximum = codeInput;
    this.passwordLayout = emailLayout;
    this.usernameLayout = codeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualInputFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build layout params from and nothing to attach to, so
    // the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dualInputForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualInputFormBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its id set for the error below.
    int id;
    // emailInput is checked first and codeLayout last. If both layouts are missing, the error
    // names emailLayout.
    missingId: {
      id = ViewIds.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ViewIds.codeInput;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = ViewIds.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = ViewIds.codeLayout;
      TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a missing id is always reported
      // before a wrong root type.
      return new DualInputFormBinding((LinearLayout) rootView, emailInput, codeInput, emailLayout,
          codeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
