/*
 * Turns one guide layout into typed fields, one of which is a nested IncludeHeaderBinding for an
 * included section. inflate creates the layout from LayoutIds.buttonGuide and hands its root to
 * bind. bind looks up six ids in order and binds the header include as soon as it is found. It
 * constructs the instance once all of them succeed. Any null lookup leaves the labelled block and
 * raises a NullPointerException naming that id. The root must be a ConstraintLayout for both casts
 * to succeed.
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

import com.google.android.material.button.MaterialButton;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ButtonGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryAction;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final ImageView iconView;

  /**
   * Holds a binding for the included layout rather than a raw view, so the header's children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final IncludeHeaderBinding headerSection;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private ButtonGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryAction, @NonNull ConstraintLayout layoutRoot,
      @NonNull Guideline endGuide, @NonNull Guideline startGuide, @NonNull ImageView iconView,
      @NonNull IncludeHeaderBinding headerSection, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.primaryAction = primaryAction;
    this.layoutRoot = layoutRoot;
    this.endGuide = endGuide;
    this.startGuide = startGuide;
    this.iconView = iconView;
    this.headerSection = headerSection;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated layout, not parent, comes back for bind; any
    // attaching happens in the next step.
    View root = inflater.inflate(LayoutIds.buttonGuide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonGuideBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its id set for the error below.
    int id;
    missingId: {
      // The primaryAction field is filled from ViewIds.actionButton, so the layout must carry that
      // id, even though the field and the id have different names.
      id = ViewIds.actionButton;
      MaterialButton primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so layoutRoot and getRoot return the same
      // object. A non-ConstraintLayout root throws only after actionButton has been found.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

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

      id = ViewIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.headerSection;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // The include is bound at this point, so a view missing inside the header throws from
      // IncludeHeaderBinding.bind before guideTitle and footerText are checked.
      IncludeHeaderBinding binding_headerSection = IncludeHeaderBinding.bind(headerSection);

      id = ViewIds.guideTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // subtitleText is read from ViewIds.footerText, while titleText above comes from
      // ViewIds.guideTitle.
      id = ViewIds.footerText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ButtonGuideBinding((ConstraintLayout) rootView, primaryAction, layoutRoot,
          endGuide, startGuide, iconView, binding_headerSection, titleText, subtitleText);
    }
    // id holds the id of the lookup that broke out; its resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
