/*
 * Binds a page layout that holds a toolbar include and a WebView. inflate inflates
 * LayoutIds.webViewPage detached, adds it to parent on request and calls bind. bind finds the
 * toolbar include under ViewIds.includeHeader, builds its ToolbarBinding, then finds the WebView,
 * and throws a NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewPageBinding implements ViewBinding {
  @NonNull
  public final ToolbarBinding includeA;

  @NonNull
  public final WebView webView;

  @NonNull
  private final ConstraintLayout rootView;

  private WebViewPageBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding includeA,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.includeA = includeA;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.webViewPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewPageBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with that view's id.
    int id;
    missingId: {
      id = ViewIds.includeHeader;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the WebView lookup, so a view missing inside the toolbar
      // include is reported even when the WebView is absent too.
      ToolbarBinding binding_includeA = ToolbarBinding.bind(includeHeader);

      id = ViewIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root of the wrong class surfaces as
      // ClassCastException only when both children were found.
      return new WebViewPageBinding((ConstraintLayout) rootView, binding_includeA, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
