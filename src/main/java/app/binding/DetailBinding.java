/*
 * Binds a ConstraintLayout screen by finding its child views by id and holding them as final
 * fields, so callers reach them without repeated lookups. bind walks the ids in a fixed order and
 * stops at the first one missing, throwing with that id's resource name. On the way it wraps three
 * included sub-layouts in their own bindings. inflate builds the view tree from LayoutIds.detail
 * and then hands its root to bind, so both entry points end in the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final Group group;

  /**
   * Wraps the view found under ViewIds.buttonBar rather than the raw view; the same holds for
   * sectionLayout and toolbarLayout.
   */
  @NonNull
  public final ButtonBarBinding includedLayout;

  @NonNull
  public final ListBinding sectionLayout;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  private DetailBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout container, @NonNull View divider, @NonNull Group group,
      @NonNull ButtonBarBinding includedLayout, @NonNull ListBinding sectionLayout,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.container = container;
    this.divider = divider;
    this.group = group;
    this.includedLayout = includedLayout;
    this.sectionLayout = sectionLayout;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // Each break leaves id set to the view just tried, so the message after the block names the
    // first missing view, not the last in the list.
    missingId: {
      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The root doubles as container; a root of any other type throws ClassCastException here,
      // after the barrier lookup but before the rest.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = ViewIds.detailDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = ViewIds.buttonBar;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      ButtonBarBinding binding_includedLayout = ButtonBarBinding.bind(includedLayout);

      id = ViewIds.sectionList;
      View sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }
      // ListBinding.bind casts the found view to RecyclerView, so the view under
      // ViewIds.sectionList must be one; ToolbarBinding.bind likewise needs a MaterialToolbar.
      ListBinding binding_sectionLayout = ListBinding.bind(sectionLayout);

      id = ViewIds.toolbar;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = ViewIds.detailTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.detailSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.detailFooter;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new DetailBinding((ConstraintLayout) rootView, barrier, container, divider, group,
          binding_includedLayout, binding_sectionLayout, binding_toolbarLayout, titleText,
          subtitleText, footerText);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout params apply while inflate returns
    // the layout's own root, which is what bind expects; attaching then happens separately.
    View root = inflater.inflate(LayoutIds.detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
