/*
 * Gathers every view of a screen built on a ConstraintLayout root: three buttons, a chip group, a
 * horizontal scroll view, a text input with its layout, title and subtitle labels, a content
 * container and row, a recycler view, two guidelines, and three included sections bound through
 * their own binding classes. inflate builds LayoutIds.mainScreen, attaches it only when asked, and
 * passes the root to bind. bind resolves the views by id in a fixed sequence, nests the three
 * sub-bindings as it meets them, and either returns the complete binding or throws naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView subtitleLabel;

  /**
   * Filled by ChipDetailBinding2.bind on the view found under ViewIds.mainSearchBar, so that
   * class's checks decide what the included view must contain.
   */
  @NonNull
  public final ChipDetailBinding2 searchBar;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ToolbarBinding header;

  /**
   * Built by ProgressBinding.bind, which casts the found view to ProgressBar, so the view with
   * ViewIds.mainProgress must itself be a ProgressBar.
   */
  @NonNull
  public final ProgressBinding progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Many arguments share a type: three MaterialButtons, two TextViews, two Guidelines and two
   * ConstraintLayouts. The positional call in bind must therefore follow this list exactly,
   * because a swap still compiles.
   */
  private MainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton,
      @NonNull ChipGroup chipGroup, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout contentContainer, @NonNull LinearLayout contentRow,
      @NonNull Guideline endGuideline, @NonNull TextInputEditText input,
      @NonNull TextInputLayout inputLayout, @NonNull TextView titleLabel,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView subtitleLabel,
      @NonNull ChipDetailBinding2 searchBar, @NonNull Guideline startGuideline,
      @NonNull ToolbarBinding header, @NonNull ProgressBinding progress,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.chipGroup = chipGroup;
    this.container = container;
    this.contentContainer = contentContainer;
    this.contentRow = contentRow;
    this.endGuideline = endGuideline;
    this.input = input;
    this.inputLayout = inputLayout;
    this.titleLabel = titleLabel;
    this.scrollView = scrollView;
    this.subtitleLabel = subtitleLabel;
    this.searchBar = searchBar;
    this.startGuideline = startGuideline;
    this.header = header;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.mainScreen, parent, false);
    // The view is added before bind, so parent keeps it even when bind throws for a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception.
    int id;
    missingId: {
      id = ViewIds.mainButton;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.mainSecondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ViewIds.mainThirdButton;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = ViewIds.mainChipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // The root doubles as container. The cast throws ClassCastException for a root that is not a
      // ConstraintLayout, but only after the first four lookups have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.mainContentContainer;
      // contentContainer is a separate ConstraintLayout found by id below the root, not the root
      // itself, since findChildViewById does not match rootView.
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds.mainInput;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = ViewIds.guidelineEnd;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = ViewIds.guidelineStart;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ViewIds.mainScrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.mainSearchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The nested bind runs immediately, and an exception from it leaves this method before
      // contentRow and later views are looked up.
      ChipDetailBinding2 searchBar_ = ChipDetailBinding2.bind(searchBar);

      id = ViewIds.mainContentRow;
      LinearLayout contentRow = ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }

      id = ViewIds.mainProgress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // If the view under ViewIds.mainProgress is not a ProgressBar, this throws
      // ClassCastException rather than the missing-view exception below.
      ProgressBinding progress_ = ProgressBinding.bind(progress);

      id = ViewIds.mainRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // ViewIds.header is the same id ImageButtonBinding uses for its header; the search is
      // limited to this root's descendants.
      id = ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ToolbarBinding header_ = ToolbarBinding.bind(header);

      id = ViewIds.mainTitleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = ViewIds.mainInputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ViewIds.mainSubtitleLabel;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      // The call passes the nested bindings (searchBar_, progress_, header_), not the raw views
      // found for them.
      return new MainScreenBinding((ConstraintLayout) rootView, button, secondButton, thirdButton,
          chipGroup, container, contentContainer, contentRow, endGuideline, input, inputLayout,
          titleLabel, scrollView, subtitleLabel, searchBar_, startGuideline, header_, progress_,
          recyclerView);
    }
    // id still holds the last value assigned before the break. For example, when only
    // subtitleLabel is missing, every earlier lookup passed and id is ViewIds.mainSubtitleLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
