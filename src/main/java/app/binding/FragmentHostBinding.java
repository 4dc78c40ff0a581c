/*
 * Binds the fragmentHost layout: a ConstraintLayout root containing a FragmentContainerView and an
 * included panel that is wrapped in its own ToolbarBinding. bind resolves the container first and
 * then the panel. The returned holder's root and layout fields are the same view, and inflate
 * builds that view before delegating to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Strongly typed view binding.
 */
public final class FragmentHostBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ConstraintLayout layout;

  public final FragmentContainerView fragmentContainer;

  /**
   * This is a nested binding, not a View, so the panel's inner views are reached through this
   * object.
   */
  public final ToolbarBinding detailPanel;

  private FragmentHostBinding(ConstraintLayout root, ConstraintLayout layout,
      FragmentContainerView fragmentContainer, ToolbarBinding detailPanel) {
    this.root = root;
    this.layout = layout;
    this.fragmentContainer = fragmentContainer;
    this.detailPanel = detailPanel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentHostBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails at once with
      // ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ViewIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.detailPanel;
      // Found as a plain View because ToolbarBinding.bind, called below, resolves its contents.
      // Any exception thrown by that call passes straight out of this method, since nothing here
      // catches it.
      View detailPanel = ViewBindings.findChildViewById(rootView, id);
      if (detailPanel == null) {
        break missingId;
      }
      ToolbarBinding binding_detailPanel = ToolbarBinding.bind(detailPanel);

      return new FragmentHostBinding(layout, layout, fragmentContainer, binding_detailPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentHostBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated against parent without attaching it, so addView is the only step that
    // attaches it. When attachToParent is true, parent must not be null.
    var view = inflater.inflate(LayoutIds.fragmentHost, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
