/*
 * Binds a list screen made of a RecyclerView, a status text, two guidelines and two included
 * sections. The includes are a ProgressBinding and an IncludeHeaderBinding. inflate creates the
 * layout from LayoutIds.guidedList and passes its root to bind. bind casts the root first, then
 * looks up six ids in order, binding each include right after it is found. A null lookup raises a
 * NullPointerException naming that id, and an include missing one of its own views throws from
 * that include's bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class GuidedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Holds a binding for the included loading layout, not a raw view, so its children are reached
   * through ProgressBinding's fields.
   */
  @NonNull
  public final ProgressBinding loadingState;

  @NonNull
  public final IncludeHeaderBinding headerSection;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final Guideline startGuide;

  /**
   * The root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout listRoot;

  private GuidedListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView itemList,
      @NonNull ProgressBinding loadingState, @NonNull IncludeHeaderBinding headerSection,
      @NonNull TextView statusText, @NonNull Guideline endGuide, @NonNull Guideline startGuide,
      @NonNull ConstraintLayout listRoot) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.loadingState = loadingState;
    this.headerSection = headerSection;
    this.statusText = statusText;
    this.endGuide = endGuide;
    this.startGuide = startGuide;
    this.listRoot = listRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new layout rather than parent, which is the view bind
    // expects; attaching follows only when asked.
    View root = inflater.inflate(LayoutIds.guidedList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedListBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its id set for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any id is checked.
      ConstraintLayout listRoot = (ConstraintLayout) rootView;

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

      id = ViewIds.loadingState;
      View loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }
      // Binding the include here means a view missing inside it throws from ProgressBinding
      // before later ids such as itemList are checked.
      ProgressBinding binding_loadingState = ProgressBinding.bind(loadingState);

      id = ViewIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // As with loadingState, the header include is bound right after its lookup, so a fault
      // inside the header surfaces before statusText is checked.
      id = ViewIds.headerSection;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_headerSection = IncludeHeaderBinding.bind(headerSection);

      id = ViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position, in an order that differs from the
      // lookup order above.
      return new GuidedListBinding((ConstraintLayout) rootView, itemList, binding_loadingState,
          binding_headerSection, statusText, endGuide, startGuide, listRoot);
    }
    // id holds the id of the failed lookup; its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
