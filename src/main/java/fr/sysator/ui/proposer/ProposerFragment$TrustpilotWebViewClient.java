/*
 * Handles navigation and load completion for the fragment's embedded WebView. Web links are handed
 * to the system as a view Intent instead of loading inside the view, and a finished page is passed
 * to ViewUtils.onPageLoaded.
 */
package fr.sysator.ui.proposer;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import utils.ViewUtils;

public final class ProposerFragment$TrustpilotWebViewClient extends WebViewClient {
    final ProposerFragment this$0;
    final WebView webView;

    ProposerFragment$TrustpilotWebViewClient(WebView webView, ProposerFragment proposerFragment) {
        this.webView = webView;
        this.this$0 = proposerFragment;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Uses the WebView given at construction, not the callback's view argument, and throws
        // here if that field is null.
        Intrinsics.checkNotNull(this.webView);
        ViewUtils.onPageLoaded(this.webView);
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url;
        String strValueOf = String.valueOf((request == null || (url = request.getUrl()) == null) ? null : url);
        // http(s) links are opened outside the WebView
        if (StringsKt.startsWith(strValueOf, "http://", false) || StringsKt.startsWith(strValueOf, "https://", false)) {
            this.this$0.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(strValueOf)));
            return true;
        }
        return false;
    }
}
