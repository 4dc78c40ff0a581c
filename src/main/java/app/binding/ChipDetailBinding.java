/*
 * Turns one detail layout into typed fields: a barrier, a button, a chip group with four chips, a
 * divider, two images and six texts. inflate creates the layout from LayoutIds.chipDetail and
 * passes its root to bind. bind runs sixteen child lookups in a fixed order and takes the root
 * itself as rootContainer. It builds the instance only when every lookup finds a view. The first
 * lookup that returns null ends the labelled block, and its id is reported in a
 * NullPointerException. The root must be a ConstraintLayout, because it is cast twice.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ChipDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier in ConstraintLayout is itself a view with an id, so it is found by the same lookup
   * as the visible widgets.
   */
  @NonNull
  public final Barrier leftBarrier;

  @NonNull
  public final MaterialButton primaryButton;

  /**
   * tagContainer and the four chips are each looked up from the root. The chip fields therefore
   * hold direct references, and bind does not check that the chips sit inside tagContainer.
   */
  @NonNull
  public final ChipGroup tagContainer;

  @NonNull
  public final Chip tagPrimary;

  @NonNull
  public final Chip tagSecondary;

  @NonNull
  public final Chip tagAccent;

  @NonNull
  public final Chip tagNeutral;

  @NonNull
  public final MaterialDivider topDivider;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView statusBadge;

  /**
   * This is the root view itself, so it and getRoot always return the same object.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView metaText;

  @NonNull
  public final TextView dateText;

  /**
   * priceText is filled from ViewIds.footerText, not from an id of its own name.
   */
  @NonNull
  public final TextView priceText;

  /**
   * Takes eighteen arguments matched by position. bind passes them in the same order as these
   * parameters, which differs from the order of its lookups only in where rootContainer falls.
   */
  private ChipDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier leftBarrier,
      @NonNull MaterialButton primaryButton, @NonNull ChipGroup tagContainer,
      @NonNull Chip tagPrimary, @NonNull Chip tagSecondary, @NonNull Chip tagAccent,
      @NonNull Chip tagNeutral, @NonNull MaterialDivider topDivider,
      @NonNull ShapeableImageView avatarImage, @NonNull ImageView statusBadge,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView descriptionText,
      @NonNull TextView metaText, @NonNull TextView dateText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.leftBarrier = leftBarrier;
    this.primaryButton = primaryButton;
    this.tagContainer = tagContainer;
    this.tagPrimary = tagPrimary;
    this.tagSecondary = tagSecondary;
    this.tagAccent = tagAccent;
    this.tagNeutral = tagNeutral;
    this.topDivider = topDivider;
    this.avatarImage = avatarImage;
    this.statusBadge = statusBadge;
    this.rootContainer = rootContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.metaText = metaText;
    this.dateText = dateText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated layout itself reaches bind; a non-null parent
    // still provides layout params, and attaching is left to the next step.
    View root = inflater.inflate(LayoutIds.chipDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its id set for the error below.
    int id;
    // The sixteen lookups run top to bottom, and the error names the first missing one. For
    // example, if tagAccent and dateText are both absent, the message names tagAccent, because the
    // block is left before dateText is tried.
    missingId: {
      id = ViewIds.leftBarrier;
      Barrier leftBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leftBarrier == null) {
        break missingId;
      }

      id = ViewIds.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.tagContainer;
      ChipGroup tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = ViewIds.tagPrimary;
      Chip tagPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tagPrimary == null) {
        break missingId;
      }

      id = ViewIds.tagSecondary;
      Chip tagSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tagSecondary == null) {
        break missingId;
      }

      id = ViewIds.tagAccent;
      Chip tagAccent = ViewBindings.findChildViewById(rootView, id);
      if (tagAccent == null) {
        break missingId;
      }

      id = ViewIds.tagNeutral;
      Chip tagNeutral = ViewBindings.findChildViewById(rootView, id);
      if (tagNeutral == null) {
        break missingId;
      }

      id = ViewIds.topDivider;
      MaterialDivider topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ViewIds.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.statusBadge;
      ImageView statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      // The root is cast only after ten lookups. A root of the wrong type that also lacks an
      // earlier view reports the missing id, while one that has all ten fails here with a
      // ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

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

      id = ViewIds.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.metaText;
      TextView metaText = ViewBindings.findChildViewById(rootView, id);
      if (metaText == null) {
        break missingId;
      }

      id = ViewIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The sixteenth and last lookup. If it succeeds, every non-null contract of the constructor
      // holds.
      id = ViewIds.footerText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new ChipDetailBinding((ConstraintLayout) rootView, leftBarrier, primaryButton,
          tagContainer, tagPrimary, tagSecondary, tagAccent, tagNeutral, topDivider, avatarImage,
          statusBadge, rootContainer, titleText, subtitleText, descriptionText, metaText, dateText,
          priceText);
    }
    // Reached only by a break, so id names the failed lookup; getResourceName converts it to a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
