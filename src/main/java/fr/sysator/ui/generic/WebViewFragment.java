/*
 * Shows a web page in a WebView whose URL, title and completion keywords come from the navigation
 * arguments, and closes itself once a finished page's URL contains every keyword. The
 * WebViewClient set in initFragment handles this. When a URL matches, it marks the fragment as
 * navigated and pops the back stack, and onDestroyView then resets the activity-scoped
 * WebViewModel. The close button instead calls close() on the same model and then lets the base
 * class handle the action. Links with an http or https scheme are reloaded inside the same view.
 */
package fr.sysator.ui.generic;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.transition.MaterialSharedAxis;

import app.binding.WebViewPageBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import fr.sysator.base.BaseFragment2;
import fr.sysator.model.ConfigFragment;

import kotlin.text.StringsKt;

import kotlin.Lazy;

import app.res.ColorIds2;
import app.res.ViewIds;

import kotlin.collections.CollectionsKt;

import web.WebModel;
import web.WebViewModel;

import androidx.navigation.NavArgsLazy;

public final class WebViewFragment extends BaseFragment2<WebViewPageBinding> {
    /**
     * Navigation arguments are parsed lazily into a WebModel on first access. Reading them throws
     * IllegalStateException when the fragment was created without arguments.
     */
    private final NavArgsLazy webModel = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(WebModel.class),
            new Function0() {
                @Override
                public Bundle invoke() {
                    var args = WebViewFragment.this.getArguments();
                    if (args == null) throw new IllegalStateException("Fragment " + WebViewFragment.this + " has null arguments");
                    return args;
                }
            }
    );

    /**
     * Scoped to the activity's ViewModelStore, with the activity's default extras and factory, so
     * the instance is shared with the activity's other fragments and outlives this one.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            WebViewFragment.this,
            Reflection.getOrCreateKotlinClass(WebViewModel.class),
            new Function0() {
                @Override
                public ViewModelStore invoke() {
                    ViewModelStore store = WebViewFragment.this.requireActivity().getViewModelStore();
                    return store;
                }
            },
            new Function0() {
                @Override
                public androidx.lifecycle.viewmodel.CreationExtras invoke() {
                    androidx.lifecycle.viewmodel.CreationExtras result = null;
                    Function0 extrasProducer = null;
                    if (extrasProducer != null && (result = (androidx.lifecycle.viewmodel.CreationExtras) extrasProducer.invoke()) != null) return result;
                    androidx.lifecycle.viewmodel.CreationExtras result2 = WebViewFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                    return result2;
                }
            },
            new Function0() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    ViewModelProvider.Factory factory = WebViewFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                    return factory;
                }
            }
    );

    /**
     * Set only when a page URL matched all keywords. It decides whether onDestroyView resets the
     * view model.
     */
    private boolean navigated;

    /**
     * Static accessors that let the anonymous WebViewClient reach private state.
     */
    public static final WebModel peekWebModel(WebViewFragment fragment) {
        return fragment.getWebModel();
    }

    public static final void setNavigated(WebViewFragment fragment, boolean navigated) {
        fragment.navigated = navigated;
    }

    private final WebModel getWebModel() {
        return (WebModel) this.webModel.getValue();
    }

    private final WebViewModel getViewModel() {
        return (WebViewModel) this.viewModel.getValue();
    }

    @Override
    public WebViewPageBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        WebViewPageBinding inflate = WebViewPageBinding.inflate(inflater, container, false);
        return inflate;
    }

    @Override
    public ConfigFragment getConfig() {
        // The toolbar title is taken from the navigation arguments.
        return new ConfigFragment(ColorIds2.toolbarMenu, ViewIds.toolbarLayout, getWebModel().getTitle(), false, false, 8, kotlin.collections.CollectionsKt.emptyList());
    }

    @Override
    public void initFragment() {
        // The shared view model is started before the page load begins.
        getViewModel().start();
        WebView webView = ((WebViewPageBinding) getBinding()).webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getWebModel().getUrl());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A null keyword array is treated as empty. The loop below is then skipped, and
                // the first finished page with a non-null URL closes the fragment.
                String[] keywords = WebViewFragment.peekWebModel(WebViewFragment.this).getKeywords();
                if (keywords == null) {
                    keywords = new String[0];
                }
                Log.d("onPageFinished", String.valueOf(url));
                if (url != null) {
                    int length = keywords.length;
                    int index = 0;
                    // Only close once the loaded URL contains every expected keyword
                    while (index < length) {
                        String keyword = keywords[index];
                        // Matching is a case-sensitive substring search. For example, keywords
                        // {"success","token"} match ".../success?token=1" but not
                        // ".../Success?token=1", and a single miss returns without closing.
                        if (!StringsKt.contains(url, keyword, false)) {
                            return;
                        }
                        index++;
                    }
                    // The flag is set before popping so that onDestroyView, which runs as the
                    // fragment leaves, resets the view model.
                    WebViewFragment.setNavigated(WebViewFragment.this, true);
                    FragmentKt.findNavController(WebViewFragment.this).popBackStack();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A null request becomes the string "null", which fails both scheme checks.
                String url = String.valueOf(request != null ? request.getUrl() : null);
                // For non-http(s) URLs the method returns false, so the WebView handles them
                // itself. For http(s) URLs it loads them into the same view and returns true to
                // mark the load as handled.
                if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
                    return false;
                }
                if (view != null) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    @Override
    public void initTransition() {
        setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Y, true));
        setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.Y, false));
    }

    @Override
    public void onBoutonFermerClicked() {
        // close() on the shared model runs before the base class processes the close action.
        getViewModel().close();
        super.onBoutonFermerClicked();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // If the fragment is left by back or close without a keyword match, the view model state
        // is left as it is.
        if (this.navigated) {
            getViewModel().reset();
        }
    }
}
