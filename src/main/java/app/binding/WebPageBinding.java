/*
 * Binds the web page layout, a button and a WebView inside a root ConstraintLayout, to typed
 * fields. inflate creates and optionally attaches the layout, and bind then checks both children
 * and builds the holder. Its getRoot and rootLayout refer to the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class WebPageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton webPageButton;
    public final ConstraintLayout rootLayout;
    public final WebView webView;

    private WebPageBinding(
        final ConstraintLayout rootView,
        final MaterialButton webPageButton,
        final ConstraintLayout rootLayout,
        final WebView webView
    ) {
        this.rootView = rootView;
        this.webPageButton = webPageButton;
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    public static WebPageBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // The parent only provides layout parameters here; attaching afterwards via addView keeps
        // the returned view the layout root instead of the parent.
        final View view = inflater.inflate(LayoutIds.webPage, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The button is checked before the root cast and the WebView after it. A missing button is
     * therefore reported before a wrong root type, and a wrong root type before a missing WebView.
     */
    public static WebPageBinding bind(final View rootView) {
        final MaterialButton materialButton = ViewBindings.findChildViewById(rootView, ViewIds.webPageButton);
        if (materialButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.webPageButton));
        }
        final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

        final WebView webView = ViewBindings.findChildViewById(rootView, ViewIds.webView);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.webView));
        }
        // the root layout is passed both as the binding root and as its own field
        return new WebPageBinding(constraintLayout, materialButton, constraintLayout, webView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
