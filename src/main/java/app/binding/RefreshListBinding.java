/*
 * Gives typed access to the barriers, buttons, labels, dividers, guidelines, images, lists and
 * texts of a pull-to-refresh layout, together with two included sub-layouts that are each wrapped
 * in a ProgressBinding. inflate builds LayoutIds.refreshList and passes its root to bind. bind
 * resolves each view in a fixed order and constructs the binding only when all of them are
 * present. A missing view aborts binding with a NullPointerException naming that view's resource.
 * The root must be a SwipeRefreshLayout, and it is held both as rootView and as refreshLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, which getRoot returns; refreshLayout holds the same
   * object.
   */
  private final SwipeRefreshLayout rootView;

  public final Barrier barrierStart;

  public final Barrier barrierEnd;

  public final Barrier barrierTop;

  public final Barrier barrierBottom;

  public final MaterialButton primaryButton;

  public final TextView primaryLabel;

  public final MaterialButton secondaryButton;

  public final TextView secondaryLabel;

  public final View dividerTop;

  public final View dividerMiddle;

  public final View dividerBottom;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final Group contentGroup;

  /**
   * itemTop and itemBottom are separate ProgressBinding instances, bound from two distinct views
   * found under ViewIds.itemTop and ViewIds.itemBottom.
   */
  public final ProgressBinding itemTop;

  public final ProgressBinding itemBottom;

  public final ImageView iconImage;

  public final ShapeableImageView avatarImage;

  public final NestedScrollView scrollView;

  public final RecyclerView listPrimary;

  public final RecyclerView listSecondary;

  /**
   * A ConstraintLayout inside the tree, distinct from the SwipeRefreshLayout root.
   */
  public final ConstraintLayout contentLayout;

  /**
   * Filled by a cast in bind rather than by a lookup, so it is always the root view itself.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView captionText;

  public final TextView footerText;

  public final TextView statusText;

  private RefreshListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Barrier barrierStart, @NonNull Barrier barrierEnd, @NonNull Barrier barrierTop,
      @NonNull Barrier barrierBottom, @NonNull MaterialButton primaryButton,
      @NonNull TextView primaryLabel, @NonNull MaterialButton secondaryButton,
      @NonNull TextView secondaryLabel, @NonNull View dividerTop, @NonNull View dividerMiddle,
      @NonNull View dividerBottom, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineEnd, @NonNull Group contentGroup,
      @NonNull ProgressBinding itemTop, @NonNull ProgressBinding itemBottom,
      @NonNull ImageView iconImage, @NonNull ShapeableImageView avatarImage,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView listPrimary,
      @NonNull RecyclerView listSecondary, @NonNull ConstraintLayout contentLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView captionText, @NonNull TextView footerText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.barrierStart = barrierStart;
    this.barrierEnd = barrierEnd;
    this.barrierTop = barrierTop;
    this.barrierBottom = barrierBottom;
    this.primaryButton = primaryButton;
    this.primaryLabel = primaryLabel;
    this.secondaryButton = secondaryButton;
    this.secondaryLabel = secondaryLabel;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.contentGroup = contentGroup;
    this.itemTop = itemTop;
    this.itemBottom = itemBottom;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.scrollView = scrollView;
    this.listPrimary = listPrimary;
    this.listSecondary = listSecondary;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout's own root while still using
    // parent to build layout params. Attaching is done separately below, so bind always receives
    // the SwipeRefreshLayout rather than the parent.
    View root = inflater.inflate(LayoutIds.refreshList, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Only a break reaches the code after this block, and at that point id holds the lookup that
    // failed. Because the lookups run top to bottom, a layout missing both barrierTop and
    // statusText reports barrierTop.
    missingId: {
      id = ViewIds.barrierStart;
      // findChildViewById looks only below the root, never at the root itself, and yields null
      // when no descendant has the id.
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = ViewIds.barrierEnd;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = ViewIds.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = ViewIds.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = ViewIds.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.primaryLabel;
      TextView primaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (primaryLabel == null) {
        break missingId;
      }

      id = ViewIds.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.secondaryLabel;
      TextView secondaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLabel == null) {
        break missingId;
      }

      id = ViewIds.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = ViewIds.dividerMiddle;
      View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = ViewIds.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = ViewIds.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = ViewIds.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ViewIds.contentGroup;
      // A Group is looked up like any other view, so binding fails if its id is absent from the
      // tree.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = ViewIds.itemTop;
      View itemTop = ViewBindings.findChildViewById(rootView, id);
      if (itemTop == null) {
        break missingId;
      }
      // The nested binding is created as soon as its include view is found, so any exception it
      // raises leaves bind before the lookups that follow.
      ProgressBinding binditemTop = ProgressBinding.bind(itemTop);

      id = ViewIds.itemBottom;
      View itemBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemBottom == null) {
        break missingId;
      }
      // Bound the same way as itemTop but from its own view, so the two bindings do not share
      // child references.
      ProgressBinding binditemBottom = ProgressBinding.bind(itemBottom);

      id = ViewIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.listPrimary;
      RecyclerView listPrimary = ViewBindings.findChildViewById(rootView, id);
      if (listPrimary == null) {
        break missingId;
      }

      id = ViewIds.listSecondary;
      RecyclerView listSecondary = ViewBindings.findChildViewById(rootView, id);
      if (listSecondary == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all earlier lookups have succeeded. A root that is not a
      // SwipeRefreshLayout therefore surfaces as a ClassCastException only when none of the views
      // before this point is missing.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ViewIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // rootView and refreshLayout receive the same object. The arguments follow the constructor's
      // parameter order, so any change to the fields must be mirrored in both places.
      return new RefreshListBinding((SwipeRefreshLayout) rootView, barrierStart, barrierEnd, barrierTop, barrierBottom, primaryButton, primaryLabel, secondaryButton, secondaryLabel, dividerTop, dividerMiddle, dividerBottom, guidelineStart, guidelineEnd, contentGroup, binditemTop, binditemBottom, iconImage, avatarImage, scrollView, listPrimary, listSecondary, contentLayout, refreshLayout, titleText, subtitleText, captionText, footerText, statusText);
    }
    // Resolves the failing numeric id to its full resource name through the root's resources, so
    // the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
