/*
 * Binds a RelativeLayout root that holds one ViewPager, found by id. There is no inflate method,
 * so callers pass an already inflated view to bind. bind casts the root first, so a wrong root
 * type throws a ClassCastException, and a missing pager raises a NullPointerException naming its
 * id.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.res.ViewIds;

public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager pageSwitcher;

  @NonNull
  public final RelativeLayout screen;

  private ViewPagerBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager pageSwitcher,
      @NonNull RelativeLayout screen) {
    this.rootView = rootView;
    this.pageSwitcher = pageSwitcher;
    this.screen = screen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its id set for the error below.
    int id;
    missingId: {
      // screen is the cast root itself, so it and getRoot return the same object.
      RelativeLayout screen = (RelativeLayout) rootView;

      id = ViewIds.pageSwitcher;
      ViewPager pageSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageSwitcher == null) {
        break missingId;
      }

      return new ViewPagerBinding((RelativeLayout) rootView, pageSwitcher, screen);
    }
    // Only the pageSwitcher lookup can break out, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
