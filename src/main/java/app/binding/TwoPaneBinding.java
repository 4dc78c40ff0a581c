/*
 * Binds a layout whose only named children are two included sub-layouts, one wrapped by
 * ListBinding and one by ToolbarBinding, under a ConstraintLayout root. inflate builds
 * LayoutIds.twoPane and passes its root to bind. bind finds and binds the header include first and
 * then the footer, and throws a NullPointerException naming the first include it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoPaneBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ListBinding headerInclude;

  public final ToolbarBinding footerInclude;

  private TwoPaneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListBinding headerInclude, @NonNull ToolbarBinding footerInclude) {
    this.rootView = rootView;
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.twoPane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPaneBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The header is found under ViewIds.listHeaderInclude, while the footer uses
      // ViewIds.footerInclude.
      id = ViewIds.listHeaderInclude;
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      ListBinding bindheaderInclude = ListBinding.bind(headerInclude);

      id = ViewIds.footerInclude;
      View footerInclude = ViewBindings.findChildViewById(rootView, id);
      if (footerInclude == null) {
        break missingId;
      }
      ToolbarBinding bindfooterInclude = ToolbarBinding.bind(footerInclude);

      // The root is cast only after both includes are bound, so a missing include is reported
      // before a wrong root type.
      return new TwoPaneBinding((ConstraintLayout) rootView, bindheaderInclude, bindfooterInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
