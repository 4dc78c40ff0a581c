/*
 * Binds the ratingCard layout. Its root is a MaterialCardView holding two chips, two guidelines,
 * five included rows, an inner ConstraintLayout, a rating bar and four text views. bind resolves
 * fifteen IDs in a fixed order and passes each row to its own Row…Binding.bind as soon as the row
 * is found. Unlike the ConstraintLayout-rooted bindings here, root and cardView are the card
 * itself, while layout is a child located by ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

/**
 * Strongly typed view binding.
 */
public final class RatingCardBinding implements ViewBinding {
  private final MaterialCardView root;

  /**
   * Same object as root, taken from the cast at the start of bind rather than looked up.
   */
  public final MaterialCardView cardView;

  public final Chip chip;

  public final Chip secondChip;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  /**
   * This and the next four fields are nested bindings, one per included row, not plain views.
   */
  public final RowOneBinding firstRow;

  public final RowTwoBinding secondRow;

  public final RowThreeBinding thirdRow;

  public final RowFourBinding fourthRow;

  public final RowFiveBinding fifthRow;

  /**
   * The inner ConstraintLayout found through ViewIds.ratingLayout; unlike in the other bindings,
   * it is not the root.
   */
  public final ConstraintLayout layout;

  public final AppCompatRatingBar ratingBar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  /**
   * The last of the four text views, each of which must be present for bind to succeed.
   */
  public final TextView captionText;

  private RatingCardBinding(MaterialCardView root, MaterialCardView cardView, Chip chip,
      Chip secondChip, Guideline startGuideline, Guideline endGuideline, RowOneBinding firstRow,
      RowTwoBinding secondRow, RowThreeBinding thirdRow, RowFourBinding fourthRow,
      RowFiveBinding fifthRow, ConstraintLayout layout, AppCompatRatingBar ratingBar,
      TextView titleText, TextView subtitleText, TextView valueText, TextView captionText) {
    this.root = root;
    this.cardView = cardView;
    this.chip = chip;
    this.secondChip = secondChip;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.layout = layout;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.captionText = captionText;
  }

  @Override
  public MaterialCardView getRoot() {
    return root;
  }

  /**
   * Rows are bound as soon as they are found, so a row view that is present but incomplete fails
   * inside its own bind before later IDs such as ratingBar are checked. Example: if rowThree is
   * absent, rows one and two are already bound, id is ViewIds.rowThree, and the thrown message
   * names that resource.
   */
  public static RatingCardBinding bind(View rootView) {
    int id;
    missingId: {
      // A root that is not a MaterialCardView fails here with ClassCastException before any child
      // is searched.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = ViewIds.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = ViewIds.secondChip;
      Chip secondChip = ViewBindings.findChildViewById(rootView, id);
      if (secondChip == null) {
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

      id = ViewIds.rowOne;
      View firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }
      // Any exception from RowOneBinding.bind is not caught here and leaves this method directly.
      RowOneBinding binding_firstRow = RowOneBinding.bind(firstRow);

      id = ViewIds.rowTwo;
      View secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }
      RowTwoBinding binding_secondRow = RowTwoBinding.bind(secondRow);

      id = ViewIds.rowThree;
      View thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }
      RowThreeBinding binding_thirdRow = RowThreeBinding.bind(thirdRow);

      id = ViewIds.rowFour;
      View fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }
      RowFourBinding binding_fourthRow = RowFourBinding.bind(fourthRow);

      id = ViewIds.rowFive;
      View fifthRow = ViewBindings.findChildViewById(rootView, id);
      if (fifthRow == null) {
        break missingId;
      }
      RowFiveBinding binding_fifthRow = RowFiveBinding.bind(fifthRow);

      id = ViewIds.ratingLayout;
      // A view with this ID that is not a ConstraintLayout throws ClassCastException at this
      // assignment, because the generic result is cast to the variable's type.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = ViewIds.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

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

      // The valueText field is filled from ViewIds.ratingValueText, not from ViewIds.valueText.
      id = ViewIds.ratingValueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ViewIds.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // rootView is cast again for root, giving the same object already held in cardView.
      return new RatingCardBinding((MaterialCardView) rootView, cardView, chip, secondChip, startGuideline, endGuideline, binding_firstRow, binding_secondRow, binding_thirdRow, binding_fourthRow, binding_fifthRow, layout, ratingBar, titleText, subtitleText, valueText, captionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RatingCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // inflate uses attachToRoot false so that bind always receives the inflated card itself.
    // parent must be non-null when attachToParent is true.
    var view = inflater.inflate(LayoutIds.ratingCard, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
