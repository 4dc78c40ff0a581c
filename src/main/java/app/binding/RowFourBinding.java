package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import fr.sysator.components.PAPButtonBadge;

import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a FrameLayout root that holds a single btnBadge view. The root doubles as container.
 */
public final class RowFourBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final PAPButtonBadge btnBadge;

  public final FrameLayout container;

  /**
   * Private; only bind builds it, after the badge lookup succeeds.
   */
  private RowFourBinding(@NonNull FrameLayout rootView, @NonNull PAPButtonBadge btnBadge,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.btnBadge = btnBadge;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This binding has no inflate(); callers must already have a view of this layout.
   */
  @NonNull
  public static RowFourBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labelled block. A missing btnBadge throws directly with that
    // id's resource name.
    int id = ViewIds.badge;
    // The badge is checked before the root cast, so a non-FrameLayout root without the badge
    // reports the missing view instead of ClassCastException.
    PAPButtonBadge btnBadge = ViewBindings.findChildViewById(rootView, id);
    if (btnBadge == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup is needed because the container is the root itself. A root that is not a
    // FrameLayout throws a ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    // This cast cannot fail; container already holds the same object.
    return new RowFourBinding((FrameLayout) rootView, btnBadge, container);
  }
}
