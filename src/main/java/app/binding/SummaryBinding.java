/*
 * Binds a summary layout made of a content LinearLayout with label and value texts under a
 * ConstraintLayout root. bind finds the three views by summary ids and throws at the first missing
 * one; only after all are found is the root cast to ConstraintLayout. inflate builds
 * LayoutIds.summary and binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llVertical;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView tvDateMessage;

  /**
   * Parameters are stored under different field names: contentLayout goes to llVertical and
   * valueText to tvDateMessage.
   */
  private SummaryBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.llVertical = contentLayout;
    this.labelText = labelText;
    this.tvDateMessage = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // The root is not cast until the constructor call, so a wrong root type throws
    // ClassCastException only after all three lookups succeed.
    missingId: {
      id = ViewIds.summaryContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.summaryLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.summaryValue;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new SummaryBinding((ConstraintLayout) rootView, contentLayout, labelText, valueText);
    }
    // For example, a missing label leaves id at ViewIds.summaryLabel and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
