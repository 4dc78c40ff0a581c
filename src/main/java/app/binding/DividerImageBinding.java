/*
 * Creates or binds a ConstraintLayout row holding a barrier, a divider, an image and two text
 * views. inflate builds the view from LayoutIds.dividerImage and hands it to bind. bind resolves
 * five child IDs in order and throws NullPointerException naming the first one that is absent. The
 * root and layout fields refer to the same root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Strongly typed view binding.
 */
public final class DividerImageBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final Barrier barrier;

  public final MaterialDivider divider;

  public final ShapeableImageView image;

  public final ConstraintLayout layout;

  public final TextView titleText;

  public final TextView valueText;

  private DividerImageBinding(ConstraintLayout root, Barrier barrier, MaterialDivider divider,
      ShapeableImageView image, ConstraintLayout layout, TextView titleText, TextView valueText) {
    this.root = root;
    this.barrier = barrier;
    this.divider = divider;
    this.image = image;
    this.layout = layout;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static DividerImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast is done between lookups. A root that is not a ConstraintLayout fails with
      // ClassCastException once the image has been found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // rootView is cast a second time for root, which gives the same object already held in
      // layout.
      return new DividerImageBinding((ConstraintLayout) rootView, barrier, divider, image, layout, titleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflating with parent but attachToRoot false lets the parent supply layout parameters, while
   * attachment is left to the explicit addView below. parent must be non-null when attachToParent
   * is true, or addView throws NullPointerException.
   */
  public static DividerImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    var view = inflater.inflate(LayoutIds.dividerImage, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // bind runs after any addView, so a missing ID throws with the view already attached to
    // parent.
    return bind(view);
  }
}
