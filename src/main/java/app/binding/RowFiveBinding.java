/*
 * Binds an already inflated RelativeLayout row that holds a TabLayout and a ViewPager. bind casts
 * the root, then finds the tab layout and then the pager by id, throwing with the name of the
 * first one absent. container and the root are the same object.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowFiveBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout container;

  public final TabLayout tabDotsLayout;

  public final ViewPager viewPager;

  private RowFiveBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TabLayout tabDotsLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.tabDotsLayout = tabDotsLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFiveBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The cast comes before both lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException first.
      RelativeLayout container = (RelativeLayout) rootView;

      id = ViewIds.tabLayout;
      TabLayout tabDotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabDotsLayout == null) {
        break missingId;
      }

      // Checked after the tab layout, so if both are absent the message names ViewIds.tabLayout.
      id = ViewIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new RowFiveBinding((RelativeLayout) rootView, container, tabDotsLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
