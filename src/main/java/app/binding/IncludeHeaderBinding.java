/*
 * Binds a header layout, inflated from LayoutIds.guidedHeader, whose ConstraintLayout root holds a
 * title text, a subtitle text, two icons and two guidelines. inflate creates the tree and passes
 * it to bind. bind resolves the six children by id in a fixed order and builds the binding only if
 * all are found; otherwise it throws an exception naming the first one that is absent. headerRoot
 * is the same ConstraintLayout that getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class IncludeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ConstraintLayout headerRoot;

  @NonNull
  public final TextView subtitleText;

  private IncludeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull Guideline endGuide, @NonNull Guideline startGuide, @NonNull ImageView endIcon,
      @NonNull ImageView startIcon, @NonNull ConstraintLayout headerRoot,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.endGuide = endGuide;
    this.startGuide = startGuide;
    this.endIcon = endIcon;
    this.startIcon = startIcon;
    this.headerRoot = headerRoot;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach; the attach below runs only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(LayoutIds.guidedHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its id set for the error below.
    int id;
    // Lookups run title, end guide, start guide, end icon, start icon, then subtitle. If several
    // are absent, only the first in this order is named, e.g. both icons missing reports
    // ViewIds.endIcon.
    missingId: {
      id = ViewIds.headerTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      id = ViewIds.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = ViewIds.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type fails with ClassCastException
      // only after the first five children are found. A missing earlier child is reported instead.
      ConstraintLayout headerRoot = (ConstraintLayout) rootView;

      id = ViewIds.headerSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new IncludeHeaderBinding((ConstraintLayout) rootView, titleText, endGuide, startGuide,
          endIcon, startIcon, headerRoot, subtitleText);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the message.
    // An id unknown to the resources throws Resources.NotFoundException rather than the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
