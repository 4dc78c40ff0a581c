/*
 * Binds one row layout: a ConstraintLayout root, a divider, a LinearLayout content area, and label
 * and value texts. bind casts the root, then finds the divider, content, label and value by their
 * row ids in that order, stopping at the first absent one with an exception naming it. inflate
 * builds LayoutIds.infoRow, optionally adds it to the parent and binds it.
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

public final class InfoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  private InfoRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull View divider, @NonNull LinearLayout contentLayout, @NonNull TextView labelText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoRowBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      // Cast happens first; a root that is not a ConstraintLayout throws ClassCastException before
      // any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = ViewIds.rowDivider;
      // divider is kept as a plain View, so any view type under ViewIds.rowDivider is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.rowContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.rowLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.rowValue;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new InfoRowBinding((ConstraintLayout) rootView, container, divider, contentLayout,
          labelText, valueText);
    }
    // id holds the failed lookup; for example a row lacking its value text gets through three
    // lookups and reports the name of ViewIds.rowValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the row root itself, not the parent, so bind receives the
    // right view.
    View root = inflater.inflate(LayoutIds.infoRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
