/*
 * Looks up three required buttons (two MaterialButtons and a LoginButton) inside an already
 * inflated ConstraintLayout and keeps them, with the root, in final fields. The constructor is
 * private, so the static bind method is the only way to build an instance. bind either returns a
 * fully populated binding or throws.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;

/**
 * Strongly typed view binding.
 */
public final class ButtonPairBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final MaterialButton firstButton;

  public final LoginButton loginButton;

  public final MaterialButton secondButton;

  /**
   * Same object as root: bind casts rootView again instead of searching for a child view.
   */
  public final ConstraintLayout container;

  private ButtonPairBinding(ConstraintLayout root, MaterialButton firstButton,
      LoginButton loginButton, MaterialButton secondButton, ConstraintLayout container) {
    this.root = root;
    this.firstButton = firstButton;
    this.loginButton = loginButton;
    this.secondButton = secondButton;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ButtonPairBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. At that point id
    // still holds the ID that was not found, so the message names the first missing view in lookup
    // order.
    missingId: {
      id = ViewIds.pairFirstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ViewIds.loginButton;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = ViewIds.pairSecondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view exception below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ButtonPairBinding((ConstraintLayout) rootView, firstButton, loginButton, secondButton, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
