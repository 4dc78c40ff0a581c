/*
 * Binds the guidelineFrame layout: two guidelines plus two included sections, each wrapped in a
 * nested binding (RecyclerListBinding for the header row, ToolbarBinding for the panel). bind
 * walks four IDs in order and binds each included section as soon as it is found. inflate builds
 * the view from the layout resource and delegates to bind, and the holder's root and layout fields
 * are the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Strongly typed view binding.
 */
public final class GuidelineFrameBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ConstraintLayout layout;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  /**
   * A nested binding over the included header row; its views are reached through this object
   * rather than directly.
   */
  public final RecyclerListBinding headerRow;

  public final ToolbarBinding detailPanel;

  private GuidelineFrameBinding(ConstraintLayout root, ConstraintLayout layout,
      Guideline startGuideline, Guideline endGuideline, RecyclerListBinding headerRow,
      ToolbarBinding detailPanel) {
    this.root = root;
    this.layout = layout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.headerRow = headerRow;
    this.detailPanel = detailPanel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static GuidelineFrameBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails first
      // with ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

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

      id = ViewIds.headerRow;
      View headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }
      // The header row is bound right away. A failure inside RecyclerListBinding.bind propagates
      // before ViewIds.detailPanel is even looked up.
      RecyclerListBinding binding_headerRow = RecyclerListBinding.bind(headerRow);

      id = ViewIds.detailPanel;
      View detailPanel = ViewBindings.findChildViewById(rootView, id);
      if (detailPanel == null) {
        break missingId;
      }
      ToolbarBinding binding_detailPanel = ToolbarBinding.bind(detailPanel);

      // layout is passed as both root and layout, so the two fields are one object.
      return new GuidelineFrameBinding(layout, layout, startGuideline, endGuideline, binding_headerRow, binding_detailPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static GuidelineFrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // With false, parent only shapes the inflated view's layout parameters.
    var view = inflater.inflate(LayoutIds.guidelineFrame, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
