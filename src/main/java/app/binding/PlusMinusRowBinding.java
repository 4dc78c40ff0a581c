/*
 * Binds an already inflated row whose ConstraintLayout root holds a Group, a ProgressBar and four
 * TextViews; there is no inflate method, so callers supply the view. bind casts the root, then
 * looks up the group, the progress bar and the four texts in that order. It throws with the name
 * of the first id it cannot find. root and layout refer to one object.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

/**
 * Strongly typed view binding.
 */
public final class PlusMinusRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same layout for both this and layout, so the two always
   * match.
   */
  private final ConstraintLayout root;

  public final ConstraintLayout layout;

  public final Group group;

  public final ProgressBar progressBar;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  private PlusMinusRowBinding(ConstraintLayout root, ConstraintLayout layout, Group group,
      ProgressBar progressBar, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText) {
    this.root = root;
    this.layout = layout;
    this.group = group;
    this.progressBar = progressBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static PlusMinusRowBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast is inside the labelled block but before any lookup, so a wrong root type raises
      // ClassCastException rather than the missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ViewIds.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The texts are checked first to fourth. With secondText and fourthText both absent, the
      // message names ViewIds.progressSecondText.
      id = ViewIds.progressFirstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ViewIds.progressSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ViewIds.progressThirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = ViewIds.progressFourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      return new PlusMinusRowBinding(layout, layout, group, progressBar, firstText, secondText, thirdText, fourthText);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
