/*
 * Shows a virtual tour page full screen in a WebView with JavaScript enabled, loading the URL from
 * a lazily read VirtualTourModel. Links to the tour's VR viewer are opened through an ACTION_VIEW
 * intent, while other navigations stay in the WebView. A button pops the back stack.
 */
package fr.sysator.ui.detail_annonce.visite_virtuelle;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.navigation.fragment.NavHostFragment;

import io.piano.android.analytics.model.Property;
import io.piano.android.analytics.model.PropertyName;

import app.binding.WebPageBinding;

import kotlin.collections.CollectionsKt;

import fr.sysator.base.BaseFragment2;
import fr.sysator.model.ConfigFragment;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

import virtualtour.VirtualTourModel;

public final class VisiteVirtuelleFragment extends BaseFragment2<WebPageBinding> {
    /**
     * The VirtualTourModel is built from the arguments Bundle on the first getViewModel call and
     * cached afterwards.
     */
    private final NavArgsLazy viewModelLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(VirtualTourModel.class), new ArgumentsProvider(this));

    private final VirtualTourModel getViewModel() {
        return (VirtualTourModel) this.viewModelLazy.getValue();
    }

    private static final void navigateBack(VisiteVirtuelleFragment visiteVirtuelleFragment, View view) {
        NavHostFragment.findNavController(visiteVirtuelleFragment).popBackStack();
    }

    @Override
    public WebPageBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        WebPageBinding webPageBinding = WebPageBinding.inflate(inflater, container, false);
        return webPageBinding;
    }

    @Override
    public ConfigFragment getConfig() {
        // The page property joins the chapters with slashes, giving
        // recherche/detail/visite-virtuelle.
        return new ConfigFragment(0, 0, "", false, false, 8, CollectionsKt.listOf(new Property(new PropertyName("page"), "recherche/detail/visite-virtuelle"), new Property(new PropertyName("page_chapter1"), "recherche"), new Property(new PropertyName("page_chapter2"), "detail"), new Property(new PropertyName("page_chapter3"), "visite-virtuelle")));
    }

    @Override
    public void initFragment() {
        setFullScreen();
        WebView webView = ((WebPageBinding) getBinding()).webView;
        // JavaScript is enabled before loadUrl so the first page already runs its scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getViewModel().getUrl());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A null request becomes the string "null", which never matches, so the WebView
                // handles that navigation itself.
                String url = String.valueOf(request != null ? request.getUrl() : null);
                // VR tour links are handed to an external app
                if (StringsKt.contains(url, "matterport.com/vr/show", false)) {
                    // The check is case-sensitive. A matching URL is sent out as an ACTION_VIEW
                    // intent, and returning true stops the WebView from loading it.
                    VisiteVirtuelleFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return true;
                }
                // Returning false lets the WebView navigate to every other URL in place.
                return false;
            }
        });
        ((WebPageBinding) getBinding()).webPageButton.setOnClickListener(view -> navigateBack(this, view));
    }
}
