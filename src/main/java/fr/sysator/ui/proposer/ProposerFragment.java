/*
 * Builds a screen with three link buttons, a two-column grid of press review items, an embedded
 * HTML page and a contact button gated by time of day. initFragment drives the setup. setupViews
 * builds the adapter and the WebView, and bindClickListeners wires the buttons to formatted URLs
 * opened through AppSettings. observePressReviews pushes each revues list from the activity-scoped
 * NewsViewModel into the adapter, and requestPressReviews starts a load only while revues has no
 * value. The adapter field is the state that setup and the observer share, so setupViews has to
 * run first.
 */
package fr.sysator.ui.proposer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.PressAdapter;
import io.piano.android.analytics.model.Property;
import io.piano.android.analytics.model.PropertyName;
import app.dialogs.AppSettings;
import app.dialogs.Resource;
import app.dialogs.ResourceStatus;
import app.dialogs.VideoCategory;
import app.binding.DetailBinding2;
import app.res.StringRes;
import app.res.ViewIds;
import app.alertes.NewsViewModel;
import utils.ViewUtils;

import fr.sysator.base.BaseFragment2;
import fr.sysator.model.ConfigFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ProposerFragment extends BaseFragment2<DetailBinding2> {
    /**
     * Created on the first getValue. The store and the factory come from the host activity, and
     * the null producer makes the extras fall back to the activity defaults, so this NewsViewModel
     * outlives the fragment's view and is shared through the activity's store.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NewsViewModel.class), new ProposerFragment$ActivityViewModelStoreProvider(this), new ProposerFragment$CreationExtrasProvider(null, this), new ProposerFragment$ViewModelFactoryProvider(this));
    private PressAdapter adapter;

    private final NewsViewModel getViewModel() {
        return (NewsViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Each button forwards to a static helper, which builds its URL from string resources again on
     * every click.
     */
    private final void bindClickListeners() {
        ((DetailBinding2) getBinding()).firstDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View obj) {
                ProposerFragment.bindClickListeners$lambda$0(ProposerFragment.this, obj);
            }
        });
        ((DetailBinding2) getBinding()).secondDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View obj) {
                ProposerFragment.bindClickListeners$lambda$1(ProposerFragment.this, obj);
            }
        });
        ((DetailBinding2) getBinding()).thirdDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View obj) {
                ProposerFragment.bindClickListeners$lambda$2(ProposerFragment.this, obj);
            }
        });
    }

    /**
     * Fills proposer_url_format with an https base URL from AppSettings.buildHttpsUrl and the word
     * "vente". The second button passes "location" to the same format, and the third uses a
     * separate format with the base URL alone.
     */
    private static final void bindClickListeners$lambda$0(ProposerFragment proposerFragment, View view) {
        Context contextRequireContext = proposerFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        String string = proposerFragment.getString(StringRes.proposer_url_format);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String url = String.format(string, Arrays.copyOf(new Object[]{AppSettings.INSTANCE.buildHttpsUrl("www.homes.example"), "vente"}, 2));
        Intrinsics.checkNotNullExpressionValue(url, "format(...)");
        AppSettings.INSTANCE.openUrl(contextRequireContext, url);
    }

    private static final void bindClickListeners$lambda$1(ProposerFragment proposerFragment, View view) {
        Context contextRequireContext = proposerFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        String string = proposerFragment.getString(StringRes.proposer_url_format);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String url = String.format(string, Arrays.copyOf(new Object[]{AppSettings.INSTANCE.buildHttpsUrl("www.homes.example"), "location"}, 2));
        Intrinsics.checkNotNullExpressionValue(url, "format(...)");
        AppSettings.INSTANCE.openUrl(contextRequireContext, url);
    }

    private static final void bindClickListeners$lambda$2(ProposerFragment proposerFragment, View view) {
        Context contextRequireContext = proposerFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        String string = proposerFragment.getString(StringRes.proposer_vacances_url_format);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Only one format argument is passed here, so a second placeholder in this format string
        // would make String.format throw MissingFormatArgumentException.
        String url = String.format(string, Arrays.copyOf(new Object[]{AppSettings.INSTANCE.buildHttpsUrl("www.holidays.example")}, 1));
        Intrinsics.checkNotNullExpressionValue(url, "format(...)");
        AppSettings.INSTANCE.openUrl(contextRequireContext, url);
    }

    /**
     * Registered against the view lifecycle, so updates stop when the view is destroyed and a
     * recreated view registers again; LiveData delivers its current value once the owner becomes
     * active.
     */
    private final void observePressReviews() {
        getViewModel().getRevues().observe(getViewLifecycleOwner(), new ProposerFragment$FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ProposerFragment.observePressReviews$lambda$3(ProposerFragment.this, (ArrayList) obj);
            }
        }));
    }

    /**
     * A null list is ignored, and a non-null one replaces the adapter's items; if the adapter was
     * never assigned, the callback throws.
     */
    private static final Unit observePressReviews$lambda$3(ProposerFragment proposerFragment, ArrayList arrayList) {
        if (arrayList != null) {
            PressAdapter pressAdapter = proposerFragment.adapter;
            if (pressAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterRevueDePresse");
                pressAdapter = null;
            }
            pressAdapter.setItems(arrayList);
        }
        return Unit.INSTANCE;
    }

    private final void setupViews() {
        RecyclerView recyclerView = ((DetailBinding2) getBinding()).recyclerView;
        ArrayList arrayList = new ArrayList();
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        // Starts with an empty list, and items arrive only through the observer.
        PressAdapter pressAdapter = new PressAdapter(arrayList, contextRequireContext, PressAdapter.Kind.REVUE_DE_PRESSE);
        // Stored before the observer is registered, because the observer callback reads this
        // field.
        this.adapter = pressAdapter;
        recyclerView.setAdapter(pressAdapter);
        // Two spans, with orientation 1 meaning vertical and no reversal, give two columns that
        // scroll vertically.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2, 1, false));
        WebView webViewTrustpilot = ((DetailBinding2) getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webViewTrustpilot, "webviewTrustpilot");
        ViewUtils.setupWebView(webViewTrustpilot);
        // Set after ViewUtils.setupWebView, so scripts end up enabled whatever that helper
        // configured.
        webViewTrustpilot.getSettings().setJavaScriptEnabled(true);
        String string = getString(StringRes.trustpilot_base_url);
        String str = getString(StringRes.trustpilot_html_head) + getString(StringRes.trustpilot_html_body);
        // The HTML is the head resource followed by the body resource. The base URL lets relative
        // references in it resolve, and the null encoding and history URL take the WebView
        // defaults.
        webViewTrustpilot.loadDataWithBaseURL(string, str, "text/html", null, null);
        webViewTrustpilot.setWebViewClient(new ProposerFragment$TrustpilotWebViewClient(webViewTrustpilot, this));
        Calendar calendar = Calendar.getInstance();
        // Takes the current time in the device's default time zone, so the schedule below follows
        // local clock time.
        calendar.setTimeInMillis(new Date().getTime());
        // The contact button is only shown Monday to Friday, from 9:00 to 18:00
        ((DetailBinding2) getBinding()).floatingButton.setVisibility((calendar.get(7) <= 1 || calendar.get(7) >= 7 || calendar.get(11) < 9 || calendar.get(11) >= 18) ? 8 : 0);
        // The listener is attached only while the button is visible, so a hidden button gets no
        // click handler.
        if (((DetailBinding2) getBinding()).floatingButton.getVisibility() == 0) {
            ((DetailBinding2) getBinding()).floatingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View obj) {
                    ProposerFragment.setupViews$lambda$6(ProposerFragment.this, obj);
                }
            });
        }
    }

    private static final void setupViews$lambda$6(ProposerFragment proposerFragment, View view) {
        Context contextRequireContext = proposerFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        String string = proposerFragment.getString(StringRes.proposer_contact);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AppSettings.INSTANCE.openEmail(contextRequireContext, string);
    }

    private final void requestPressReviews() {
        // Skips the request when revues already holds a value, such as when the view is recreated
        // and the activity-scoped view model has kept its data. Otherwise each call registers a
        // new observer on the LiveData that loadNews returns.
        if (getViewModel().getRevues().getValue() == null) {
            getViewModel().loadNews(VideoCategory.REVUE_DE_PRESSE.getValue()).observe(getViewLifecycleOwner(), new ProposerFragment$FunctionObserver(new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return ProposerFragment.requestPressReviews$lambda$7(ProposerFragment.this, (Resource) obj);
                }
            }));
        }
    }

    /**
     * A null resource or a LOADING status does nothing. ERROR shows the message as a toast and
     * throws if that message is null, and any unmatched status throws
     * NoWhenBranchMatchedException.
     */
    private static final Unit requestPressReviews$lambda$7(ProposerFragment proposerFragment, Resource resource) {
        ArrayList list;
        if (resource != null) {
            ResourceStatus status = resource.getStatus();
            if (status != ResourceStatus.LOADING) {
                if (status == ResourceStatus.SUCCESS) {
                    list = (ArrayList) resource.getData();
                } else {
                    if (status != ResourceStatus.ERROR) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String message = resource.getMessage();
                    Intrinsics.checkNotNull(message);
                    proposerFragment.showToast(message);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public DetailBinding2 createViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        DetailBinding2 detailBinding2Inflate = DetailBinding2.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(detailBinding2Inflate, "inflate(...)");
        return detailBinding2Inflate;
    }

    @Override
    public ConfigFragment getConfig() {
        // The only analytics property given is page with the value "proposer".
        return new ConfigFragment(-1, ViewIds.nav_proposer, "", false, true, 0, CollectionsKt.listOf(new Property(new PropertyName("page"), "proposer")));
    }

    @Override
    public void initFragment() {
        // setupViews must come first, because it creates the adapter the observer reads, and the
        // observer on revues is registered before any load is started.
        setupViews();
        bindClickListeners();
        observePressReviews();
        requestPressReviews();
    }
}
