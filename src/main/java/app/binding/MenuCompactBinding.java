/*
 * Binds a compact menu of seven PAPMenuElements entries and an included button bar to typed
 * fields. inflate builds the tree from LayoutIds.menuCompact and passes it to bind. bind resolves
 * the seven entries in order, reuses the root as container, then binds the included bar through
 * ButtonBinding. Any missing id stops the lookups and surfaces as a NullPointerException naming
 * that id. Only a complete set reaches the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.sysator.components.PAPMenuElements;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class MenuCompactBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PAPMenuElements firstMenu;

  public final PAPMenuElements secondMenu;

  public final PAPMenuElements thirdMenu;

  public final PAPMenuElements fourthMenu;

  public final PAPMenuElements fifthMenu;

  public final PAPMenuElements sixthMenu;

  public final PAPMenuElements seventhMenu;

  public final ConstraintLayout container;

  public final ButtonBinding includedBinding;

  private MenuCompactBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAPMenuElements firstMenu, @NonNull PAPMenuElements secondMenu,
      @NonNull PAPMenuElements thirdMenu, @NonNull PAPMenuElements fourthMenu,
      @NonNull PAPMenuElements fifthMenu, @NonNull PAPMenuElements sixthMenu,
      @NonNull PAPMenuElements seventhMenu, @NonNull ConstraintLayout container,
      @NonNull ButtonBinding includedBinding) {
    this.rootView = rootView;
    this.firstMenu = firstMenu;
    this.secondMenu = secondMenu;
    this.thirdMenu = thirdMenu;
    this.fourthMenu = fourthMenu;
    this.fifthMenu = fifthMenu;
    this.sixthMenu = sixthMenu;
    this.seventhMenu = seventhMenu;
    this.container = container;
    this.includedBinding = includedBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.menuCompact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCompactBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the first absent view
    // for the message below.
    missingId: {
      id = ViewIds.compactFirstMenu;
      PAPMenuElements firstMenu = ViewBindings.findChildViewById(rootView, id);
      if (firstMenu == null) {
        break missingId;
      }

      id = ViewIds.secondMenu;
      PAPMenuElements secondMenu = ViewBindings.findChildViewById(rootView, id);
      if (secondMenu == null) {
        break missingId;
      }

      id = ViewIds.thirdMenu;
      PAPMenuElements thirdMenu = ViewBindings.findChildViewById(rootView, id);
      if (thirdMenu == null) {
        break missingId;
      }

      // Fields are filled by lookup order, not by id name. From here, fourthMenu comes from
      // ViewIds.sixthMenu, fifthMenu from ViewIds.seventhMenu, sixthMenu from
      // ViewIds.compactSixthMenu and seventhMenu from ViewIds.tenthMenu. Changing an id here
      // changes which view the field exposes.
      id = ViewIds.sixthMenu;
      PAPMenuElements fourthMenu = ViewBindings.findChildViewById(rootView, id);
      if (fourthMenu == null) {
        break missingId;
      }

      id = ViewIds.seventhMenu;
      PAPMenuElements fifthMenu = ViewBindings.findChildViewById(rootView, id);
      if (fifthMenu == null) {
        break missingId;
      }

      id = ViewIds.compactSixthMenu;
      PAPMenuElements sixthMenu = ViewBindings.findChildViewById(rootView, id);
      if (sixthMenu == null) {
        break missingId;
      }

      id = ViewIds.tenthMenu;
      PAPMenuElements seventhMenu = ViewBindings.findChildViewById(rootView, id);
      if (seventhMenu == null) {
        break missingId;
      }

      // container is the root itself, the same object getRoot() returns. A root that is not a
      // ConstraintLayout throws ClassCastException here, after all seven entries were found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.includedButton;
      View includedView = ViewBindings.findChildViewById(rootView, id);
      if (includedView == null) {
        break missingId;
      }
      // The bar's children are looked up by ButtonBinding beneath includedView. Any exception it
      // throws is not caught here and leaves this method directly.
      ButtonBinding includedBinding = ButtonBinding.bind(includedView);

      return new MenuCompactBinding((ConstraintLayout) rootView, firstMenu, secondMenu,
          thirdMenu, fourthMenu, fifthMenu, sixthMenu, seventhMenu, container, includedBinding);
    }
    // Example: if the entry under ViewIds.tenthMenu is absent, id still holds that value, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
