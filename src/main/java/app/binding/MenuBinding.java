/*
 * Binds a menu screen of eleven PAPMenuElements items plus an included button bar to typed fields.
 * inflate builds the tree from LayoutIds.menu2 and passes it to bind. bind resolves the eleven
 * items in order, takes the root as contentLayout, then finds the included bar and wraps it in its
 * own ButtonBinding. The private constructor is called only when every lookup succeeds, and the
 * first missing id is reported through a NullPointerException. Callers reach the bar's inner views
 * through includedBar rather than through fields of this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import fr.sysator.components.PAPMenuElements;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PAPMenuElements menuItem1;

  public final PAPMenuElements menuItem2;

  public final PAPMenuElements menuItem3;

  public final PAPMenuElements menuItem4;

  public final PAPMenuElements menuItem5;

  public final PAPMenuElements menuItem6;

  public final PAPMenuElements menuItem7;

  public final PAPMenuElements menuItem8;

  public final PAPMenuElements menuItem9;

  public final PAPMenuElements menuItem10;

  public final PAPMenuElements menuItem11;

  public final ConstraintLayout contentLayout;

  /**
   * Holds a nested binding rather than a view; the bar's own root and children are reached through
   * it.
   */
  public final ButtonBinding includedBar;

  private MenuBinding(@NonNull ConstraintLayout rootView, @NonNull PAPMenuElements menuItem1,
      @NonNull PAPMenuElements menuItem2, @NonNull PAPMenuElements menuItem3,
      @NonNull PAPMenuElements menuItem4, @NonNull PAPMenuElements menuItem5,
      @NonNull PAPMenuElements menuItem6, @NonNull PAPMenuElements menuItem7,
      @NonNull PAPMenuElements menuItem8, @NonNull PAPMenuElements menuItem9,
      @NonNull PAPMenuElements menuItem10, @NonNull PAPMenuElements menuItem11,
      @NonNull ConstraintLayout contentLayout, @NonNull ButtonBinding includedBar) {
    this.rootView = rootView;
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItem4 = menuItem4;
    this.menuItem5 = menuItem5;
    this.menuItem6 = menuItem6;
    this.menuItem7 = menuItem7;
    this.menuItem8 = menuItem8;
    this.menuItem9 = menuItem9;
    this.menuItem10 = menuItem10;
    this.menuItem11 = menuItem11;
    this.contentLayout = contentLayout;
    this.includedBar = includedBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the returned root as the
    // inflated layout itself. Because addView is called on it, parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.menu2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Control leaves this block either by the return at its end or by a break. After a break, id
    // is the value set just before the failed lookup, so the exception names exactly that view.
    missingId: {
      id = ViewIds.menuItem1;
      PAPMenuElements menuItem1 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem1 == null) {
        break missingId;
      }

      id = ViewIds.menuItem2;
      PAPMenuElements menuItem2 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem2 == null) {
        break missingId;
      }

      id = ViewIds.menuItem3;
      PAPMenuElements menuItem3 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem3 == null) {
        break missingId;
      }

      id = ViewIds.menuItem4;
      PAPMenuElements menuItem4 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem4 == null) {
        break missingId;
      }

      id = ViewIds.menuItem5;
      PAPMenuElements menuItem5 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem5 == null) {
        break missingId;
      }

      id = ViewIds.menuItem6;
      PAPMenuElements menuItem6 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem6 == null) {
        break missingId;
      }

      id = ViewIds.menuItem7;
      PAPMenuElements menuItem7 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem7 == null) {
        break missingId;
      }

      id = ViewIds.menuItem8;
      PAPMenuElements menuItem8 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem8 == null) {
        break missingId;
      }

      id = ViewIds.menuItem9;
      PAPMenuElements menuItem9 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem9 == null) {
        break missingId;
      }

      id = ViewIds.menuItem10;
      PAPMenuElements menuItem10 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem10 == null) {
        break missingId;
      }

      id = ViewIds.menuItem11;
      PAPMenuElements menuItem11 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem11 == null) {
        break missingId;
      }

      // The root is reused as contentLayout rather than looked up, so it must be a
      // ConstraintLayout or the cast throws ClassCastException. By this point all eleven menu
      // items have already been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.includedBar;
      // The included layout is fetched as a plain View because only its presence is checked here.
      // Its inner views are resolved next, against this child rather than against rootView.
      View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      // Exceptions from ButtonBinding.bind are not caught, so a failure inside the included bar
      // propagates from this method as is, apart from the missingId path.
      ButtonBinding bindincludedBar = ButtonBinding.bind(includedBar);

      return new MenuBinding((ConstraintLayout) rootView, menuItem1, menuItem2, menuItem3, menuItem4, menuItem5, menuItem6, menuItem7, menuItem8, menuItem9, menuItem10, menuItem11, contentLayout, bindincludedBar);
    }
    // Example: if menuItem4 is absent, id was last set to ViewIds.menuItem4 and the break skips
    // the remaining lookups. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
