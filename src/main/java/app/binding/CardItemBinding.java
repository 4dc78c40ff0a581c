/*
 * Gives typed access to the views of a card item whose root is a MaterialCardView. inflate
 * inflates LayoutIds.cardItem without attaching, adds the result to parent on request and passes
 * it to bind. bind casts the root, finds six children by id and builds the binding only if all of
 * them exist; otherwise it throws a NullPointerException naming the first missing id.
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

import app.res.LayoutIds;
import app.res.ViewIds;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding implements ViewBinding {
  /**
   * rootCard and card hold the same object, because bind passes the cast root for both; rootCard
   * backs getRoot() and card is the public handle.
   */
  @NonNull
  private final MaterialCardView rootCard;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private CardItemBinding(@NonNull MaterialCardView rootCard, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView image, @NonNull TextView caption,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootCard = rootCard;
    this.card = card;
    this.contentLayout = contentLayout;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.image = image;
    this.caption = caption;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters; attaching happens below, so the
    // returned view is always the card root.
    View root = inflater.inflate(LayoutIds.cardItem, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with that view's id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException even when every child exists.
      MaterialCardView card = (MaterialCardView) rootView;

      id = ViewIds.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = ViewIds.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // image is found under ViewIds.cardImage, not under an id named after the field.
      id = ViewIds.cardImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Here contentLayout is a child found by id rather than the root, so a card layout without
      // it fails binding.
      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // title comes from ViewIds.cardTitle, the second field whose id name differs from the field
      // name.
      id = ViewIds.cardTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CardItemBinding((MaterialCardView) rootView, card, contentLayout, guideline1,
          guideline2, image, caption, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
