/*
 * Binds a LinearLayout-rooted tree holding a ChipGroup, a divider and a label. There is no inflate
 * here, so the caller supplies an already built view to bind, which either returns all three views
 * or throws naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import app.res.ViewIds;

public final class ChipGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  private ChipGroupBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull View divider, @NonNull TextView label) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.divider = divider;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception.
    int id;
    missingId: {
      // Views are checked in the order chip group, divider, label; the first of these absent under
      // rootView is the one reported.
      id = ViewIds.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = ViewIds.chipGroupDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.chipGroupLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view is not a LinearLayout, and it
      // runs only after all three lookups pass.
      return new ChipGroupBinding((LinearLayout) rootView, chipGroup, divider, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
