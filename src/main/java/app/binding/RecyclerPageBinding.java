/*
 * Binds a list page: a RecyclerView, a SwipeRefreshLayout, an empty-state text and an included
 * header. inflate creates the layout from LayoutIds.recyclerPage and passes its root to bind. bind
 * casts the root first, then looks up four ids in order and binds the header include as soon as it
 * is found. The first null lookup raises a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class RecyclerPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final IncludeHeaderBinding headerSection;

  @NonNull
  public final TextView emptyText;

  /**
   * This is the root view itself rather than a child, so it and getRoot are one object.
   */
  @NonNull
  public final ConstraintLayout emptyState;

  private RecyclerPageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull IncludeHeaderBinding headerSection,
      @NonNull TextView emptyText, @NonNull ConstraintLayout emptyState) {
    this.rootView = rootView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.headerSection = headerSection;
    this.emptyText = emptyText;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated layout rather than parent.
    View root = inflater.inflate(LayoutIds.recyclerPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPageBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its id set for the error below.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with a ClassCastException
      // before any lookup.
      ConstraintLayout emptyState = (ConstraintLayout) rootView;

      id = ViewIds.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ViewIds.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.headerSection;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // The include is bound right after its lookup, so a view missing inside the header throws
      // from IncludeHeaderBinding.bind before emptyText is checked.
      IncludeHeaderBinding binding_headerSection = IncludeHeaderBinding.bind(headerSection);

      id = ViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new RecyclerPageBinding((ConstraintLayout) rootView, listView, refreshLayout,
          binding_headerSection, emptyText, emptyState);
    }
    // id holds the failed lookup's id, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
