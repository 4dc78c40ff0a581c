/*
 * Binds a menu layout, inflated from LayoutIds.menu, whose ConstraintLayout root holds eleven
 * PAPMenuElements views and an included button subtree. bind checks the eleven menu ids from first
 * to eleventh, then casts the root. It then resolves the included view and wraps it with
 * ButtonBinding.bind, so the button is exposed through a nested binding. Construction succeeds
 * only when every lookup finds its view; the first that does not ends bind with a
 * NullPointerException naming its id. container is the same object as getRoot's value.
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

public final class PapMenuBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PAPMenuElements firstMenu;

  public final PAPMenuElements secondMenu;

  public final PAPMenuElements thirdMenu;

  public final PAPMenuElements fourthMenu;

  public final PAPMenuElements fifthMenu;

  public final PAPMenuElements sixthMenu;

  public final PAPMenuElements seventhMenu;

  public final PAPMenuElements eighthMenu;

  public final PAPMenuElements ninthMenu;

  public final PAPMenuElements tenthMenu;

  public final PAPMenuElements eleventhMenu;

  public final ConstraintLayout container;

  /**
   * Nested binding for the included button; its inner views are reached through it, not through
   * this class.
   */
  public final ButtonBinding includedBinding;

  private PapMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAPMenuElements firstMenu, @NonNull PAPMenuElements secondMenu,
      @NonNull PAPMenuElements thirdMenu, @NonNull PAPMenuElements fourthMenu,
      @NonNull PAPMenuElements fifthMenu, @NonNull PAPMenuElements sixthMenu,
      @NonNull PAPMenuElements seventhMenu, @NonNull PAPMenuElements eighthMenu,
      @NonNull PAPMenuElements ninthMenu, @NonNull PAPMenuElements tenthMenu,
      @NonNull PAPMenuElements eleventhMenu, @NonNull ConstraintLayout container,
      @NonNull ButtonBinding includedBinding) {
    this.rootView = rootView;
    this.firstMenu = firstMenu;
    this.secondMenu = secondMenu;
    this.thirdMenu = thirdMenu;
    this.fourthMenu = fourthMenu;
    this.fifthMenu = fifthMenu;
    this.sixthMenu = sixthMenu;
    this.seventhMenu = seventhMenu;
    this.eighthMenu = eighthMenu;
    this.ninthMenu = ninthMenu;
    this.tenthMenu = tenthMenu;
    this.eleventhMenu = eleventhMenu;
    this.container = container;
    this.includedBinding = includedBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PapMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The attach below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PapMenuBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // If several menu views are absent, only the earliest in this order is named, e.g. missing
    // third and eighth menus report ViewIds.thirdMenu.
    missingId: {
      id = ViewIds.firstMenu;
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

      id = ViewIds.fourthMenu;
      PAPMenuElements fourthMenu = ViewBindings.findChildViewById(rootView, id);
      if (fourthMenu == null) {
        break missingId;
      }

      id = ViewIds.fifthMenu;
      PAPMenuElements fifthMenu = ViewBindings.findChildViewById(rootView, id);
      if (fifthMenu == null) {
        break missingId;
      }

      id = ViewIds.sixthMenu;
      PAPMenuElements sixthMenu = ViewBindings.findChildViewById(rootView, id);
      if (sixthMenu == null) {
        break missingId;
      }

      id = ViewIds.seventhMenu;
      PAPMenuElements seventhMenu = ViewBindings.findChildViewById(rootView, id);
      if (seventhMenu == null) {
        break missingId;
      }

      id = ViewIds.eighthMenu;
      PAPMenuElements eighthMenu = ViewBindings.findChildViewById(rootView, id);
      if (eighthMenu == null) {
        break missingId;
      }

      id = ViewIds.ninthMenu;
      PAPMenuElements ninthMenu = ViewBindings.findChildViewById(rootView, id);
      if (ninthMenu == null) {
        break missingId;
      }

      id = ViewIds.tenthMenu;
      PAPMenuElements tenthMenu = ViewBindings.findChildViewById(rootView, id);
      if (tenthMenu == null) {
        break missingId;
      }

      id = ViewIds.eleventhMenu;
      PAPMenuElements eleventhMenu = ViewBindings.findChildViewById(rootView, id);
      if (eleventhMenu == null) {
        break missingId;
      }

      // The cast runs only after all eleven menu lookups succeed, so a wrong root type is noticed
      // only once those views are present.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.includedButton;
      View includedView = ViewBindings.findChildViewById(rootView, id);
      if (includedView == null) {
        break missingId;
      }
      // ButtonBinding.bind treats the included view as its own root. At this point id still equals
      // ViewIds.includedButton.
      ButtonBinding includedBinding = ButtonBinding.bind(includedView);

      return new PapMenuBinding((ConstraintLayout) rootView, firstMenu, secondMenu, thirdMenu,
          fourthMenu, fifthMenu, sixthMenu, seventhMenu, eighthMenu, ninthMenu, tenthMenu,
          eleventhMenu, container, includedBinding);
    }
    // getResourceName maps the stored id to its package:id/entry name. An id absent from the
    // resources throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
