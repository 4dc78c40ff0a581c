/*
 * Binds an already inflated ConstraintLayout detail view that holds a barrier, a button, two
 * chips, a divider, two guidelines, an image and four text views. bind checks twelve child IDs in
 * a fixed order and stops at the first one not found. Otherwise it builds a holder of final
 * references whose root and layout fields point at the same root view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Strongly typed view binding.
 */
public final class ChipDetailBinding2 implements ViewBinding {
  private final ConstraintLayout root;

  public final Barrier barrier;

  public final MaterialButton button;

  public final Chip chip;

  public final Chip secondChip;

  public final MaterialDivider divider;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final ShapeableImageView image;

  /**
   * Always the same instance as root, because bind passes its one cast of rootView for both
   * parameters.
   */
  public final ConstraintLayout layout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  private ChipDetailBinding2(ConstraintLayout root, Barrier barrier, MaterialButton button,
      Chip chip, Chip secondChip, MaterialDivider divider, Guideline startGuideline,
      Guideline endGuideline, ShapeableImageView image, ConstraintLayout layout,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    this.root = root;
    this.barrier = barrier;
    this.button = button;
    this.chip = chip;
    this.secondChip = secondChip;
    this.divider = divider;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.image = image;
    this.layout = layout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * findChildViewById returns null when no view with the ID is found, which sends control to the
   * end of the labeled block. Example: if the barrier, button and both chips are found but the
   * divider is not, id is ViewIds.divider when the break runs. The exception text is then "Missing
   * required view with ID: " followed by that resource's full name.
   */
  public static ChipDetailBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.actionButton;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.detailChip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = ViewIds.detailSecondChip;
      Chip secondChip = ViewBindings.findChildViewById(rootView, id);
      if (secondChip == null) {
        break missingId;
      }

      id = ViewIds.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The two guidelines are looked up by ViewIds.leftGuideline and ViewIds.rightGuideline but
      // stored as startGuideline and endGuideline.
      id = ViewIds.leftGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ViewIds.rightGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = ViewIds.detailImage;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of another type throws ClassCastException after the
      // image is found and before any text view is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ViewIds.detailFirstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ViewIds.detailSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ViewIds.detailThirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The fourth text view comes from the shared ViewIds.valueText ID rather than a
      // detail-prefixed one.
      id = ViewIds.valueText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // layout fills both the root and layout parameters, so getRoot() and the layout field return
      // one object.
      return new ChipDetailBinding2(layout, barrier, button, chip, secondChip, divider, startGuideline, endGuideline, image, layout, firstText, secondText, thirdText, fourthText);
    }
    // getResourceName turns the numeric ID into the "package:type/entry" form used in the message.
    // An ID unknown to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
