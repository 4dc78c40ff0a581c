package utils;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

/**
 * Visibility helpers shared by the views and screens.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * show and visible are the same, and so are hide, gone and collapse.
     */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        // GONE frees the view's layout space. INVISIBLE keeps it.
        view.setVisibility(View.GONE);
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void collapse(View view) {
        view.setVisibility(View.GONE);
    }

    /** Hides the web view, on a transparent background, until its page has loaded. */
    public static void setupWebView(WebView webView) {
        webView.setBackgroundColor(Color.TRANSPARENT);
        // INVISIBLE rather than GONE keeps the view laid out while its page loads.
        webView.setVisibility(View.INVISIBLE);
    }

    /**
     * Pairs with setupWebView; call it once the page has finished loading.
     */
    public static void onPageLoaded(WebView webView) {
        webView.setVisibility(View.VISIBLE);
    }
}
