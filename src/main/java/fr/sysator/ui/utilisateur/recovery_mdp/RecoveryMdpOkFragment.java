package fr.sysator.ui.utilisateur.recovery_mdp;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import analytics.AnalyticsKeys;
import analytics.PageItem;

import app.binding.ImageButtonBinding;

import ee.Reflection;

import fr.sysator.base.BaseFragment2;
import fr.sysator.model.ConfigFragment;

import app.collections.CollectionsKt;

import recovery.RecoveryRequest;

import app.res.StringRes;
import app.res.ViewIds;

import z1.NavArgsLazy;

/**
 * Confirmation screen shown after a recovery request. It displays the address taken from the
 * navigation arguments.
 */
public final class RecoveryMdpOkFragment extends BaseFragment2<ImageButtonBinding> {
    /**
     * Holds the RecoveryRequest built from the fragment's arguments bundle. The bundle is parsed
     * on first read, and later reads reuse the result.
     */
    private final NavArgsLazy viewModel = new NavArgsLazy(
            Reflection.b(RecoveryRequest.class),
            new ArgumentsGetter(this)
    );

    private final RecoveryRequest getViewModel() {
        return (RecoveryRequest) viewModel.getValue();
    }

    @Override
    public ImageButtonBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ImageButtonBinding.inflate(inflater, parent, false);
    }

    @Override
    public ConfigFragment getConfig() {
        // mask 32 keeps the default value of the sixth argument
        return new ConfigFragment(-1, ViewIds.recoveryScreen, getString(StringRes.recoveryMdpOkTitle),
                false, true, 0,
                CollectionsKt.o(new PageItem[]{
                        new PageItem(AnalyticsKeys.toKey("page"), "utilisateur/renewer-requested", null, 4, null),
                        new PageItem(AnalyticsKeys.toKey("page_chapter1"), "utilisateur", null, 4, null),
                        new PageItem(AnalyticsKeys.toKey("page_chapter2"), "renewer-requested", null, 4, null)
                }),
                32, null
        );
    }

    @Override
    public void initFragment() {
        // The first read happens here. It throws IllegalStateException if the fragment was opened
        // with no arguments.
        String destination = getViewModel().getEmail();

        // An empty address leaves the label as it is in the layout. Otherwise the address is put
        // into the string resource, and the result is parsed as HTML; the legacy flag needs API 24
        // or later.
        if (destination.length() > 0) {
            ((ImageButtonBinding) getBinding()).label.setText(
                    Html.fromHtml(
                            getString(StringRes.recoveryMdpSentMessage, destination),
                            Html.FROM_HTML_MODE_LEGACY
                    )
            );
        }
    }
}
