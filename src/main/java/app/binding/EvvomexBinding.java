/*
 * Binds a layout made of two included sub-layouts. bind finds the include roots by id, builds a
 * RecyclerBinding and then a ToolbarBinding from them, and returns the binding only when both
 * exist. inflate inflates LayoutIds.evvomex detached, attaches it to parent on request and then
 * binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the evvomex layout: a recycler include and a toolbar include under a
 * ConstraintLayout root. That root also serves as contentLayout.
 */
public final class EvvomexBinding implements ViewBinding {
  @NonNull
  public final RecyclerBinding includeA;

  @NonNull
  public final ToolbarBinding includeB;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  private final ConstraintLayout rootView;

  private EvvomexBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerBinding includeA,
      @NonNull ToolbarBinding includeB, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.includeA = includeA;
    this.includeB = includeB;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvvomexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.evvomex, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvvomexBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with that view's id.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a ConstraintLayout throws
      // ClassCastException before any include is searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // includeA is found under ViewIds.includeRecycler and includeB under ViewIds.includeHeader;
      // a missing recycler include is reported before the header is searched.
      id = ViewIds.includeRecycler;
      View includeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (includeRecycler == null) {
        break missingId;
      }
      // RecyclerBinding.bind runs before the header lookup, and any missing-view error it raises
      // for its own children propagates out of this method.
      RecyclerBinding binding_includeA = RecyclerBinding.bind(includeRecycler);

      id = ViewIds.includeHeader;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      ToolbarBinding binding_includeB = ToolbarBinding.bind(includeHeader);

      return new EvvomexBinding((ConstraintLayout) rootView, binding_includeA, binding_includeB, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
