/*
 * Binds a search screen to typed fields: a chip group, a text input, a TextInputLayout, action and
 * close buttons, two guidelines, a scroll view, a results list, an empty-state text and a divider.
 * inflate builds the tree from LayoutIds.search and passes it to bind. bind resolves each child by
 * id in a fixed order and builds the binding only when all are found. The first missing id ends
 * binding with a NullPointerException that names it. The root itself serves as contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class SearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ChipGroup chipGroup;

  public final ImageButton closeButton;

  public final ConstraintLayout contentLayout;

  /**
   * The divider is kept as a plain View, so any view class with that id satisfies its lookup. The
   * typed fields instead cast on assignment and throw ClassCastException for a child of the wrong
   * class.
   */
  public final View divider;

  public final TextInputEditText searchInput;

  public final MaterialButton actionButton;

  /**
   * Guidelines are bound like any other child. A layout without them fails binding exactly as a
   * missing visible view would.
   */
  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final NestedScrollView scrollView;

  public final RecyclerView resultsList;

  public final TextView emptyText;

  public final TextInputLayout inputLayout;

  private SearchBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull ImageButton closeButton, @NonNull ConstraintLayout contentLayout,
      @NonNull View divider, @NonNull TextInputEditText searchInput,
      @NonNull MaterialButton actionButton, @NonNull Guideline startGuideline,
      @NonNull Guideline endGuideline, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView resultsList, @NonNull TextView emptyText,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.searchInput = searchInput;
    this.actionButton = actionButton;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.scrollView = scrollView;
    this.resultsList = resultsList;
    this.emptyText = emptyText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(LayoutIds.search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The block ends either by the return or by a break. After a break, id is the value set just
    // before the failed lookup.
    missingId: {
      id = ViewIds.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = ViewIds.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a looked-up child. A root of another class throws
      // ClassCastException here, after chipGroup and closeButton were found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewIds.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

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

      id = ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.resultsList;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = ViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = ViewIds.inputLayout;
      // inputLayout is looked up last. A layout missing both it and searchInput therefore reports
      // searchInput, because that lookup runs first and breaks out.
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      return new SearchBinding((ConstraintLayout) rootView, chipGroup, closeButton, contentLayout,
          divider, searchInput, actionButton, startGuideline, endGuideline, scrollView, resultsList,
          emptyText, inputLayout);
    }
    // The message gives the resource name of id in package:type/entry form, so the failing view
    // can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
