/*
 * Binds the tabPager layout: a ConstraintLayout holding a button, a TabLayout and a pager view of
 * type ViewPagerPhotoViewFix. bind checks the three IDs and throws NullPointerException naming the
 * first missing one. Otherwise it returns a holder whose root and layout are the same view;
 * inflate creates that view and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import fr.sysator.util.ViewPagerPhotoViewFix;

/**
 * Strongly typed view binding.
 */
public final class TabPagerBinding2 implements ViewBinding {
  private final ConstraintLayout root;

  public final MaterialButton button;

  public final ConstraintLayout layout;

  public final TabLayout tabLayout;

  /**
   * The view under ViewIds.viewPager must be a ViewPagerPhotoViewFix or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  public final ViewPagerPhotoViewFix viewPager;

  private TabPagerBinding2(ConstraintLayout root, MaterialButton button, ConstraintLayout layout,
      TabLayout tabLayout, ViewPagerPhotoViewFix viewPager) {
    this.root = root;
    this.button = button;
    this.layout = layout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static TabPagerBinding2 bind(View rootView) {
    int id;
    missingId: {
      // The button is checked first, so a missing button is the one reported even if other views
      // are also absent.
      id = ViewIds.pagerButton;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This cast comes between lookups, so a root of the wrong type fails only after the button
      // check passes.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ViewIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPagerPhotoViewFix viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time for root, giving the same object as layout.
      return new TabPagerBinding2((ConstraintLayout) rootView, button, layout, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TabPagerBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    var view = inflater.inflate(LayoutIds.tabPager, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
