/*
 * Wraps a layout whose root is a single TextView, exposing that one view both as the root and as
 * welcomeMessage. There is no inflate, and bind does no id lookup, only a null check and a cast.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  public final TextView welcomeMessage;

  private TextOnlyBinding(@NonNull TextView rootView, @NonNull TextView welcomeMessage) {
    this.rootView = rootView;
    this.welcomeMessage = welcomeMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextOnlyBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView", before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;
    return new TextOnlyBinding(view, view);
  }
}
