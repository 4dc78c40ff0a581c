package fr.sysator.ui.utilisateur.inscription;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import analytics.AnalyticsKeys;
import analytics.PageItem;

import args.ActivationArgs;

import app.binding.ImageButtonBinding;

import com.google.android.material.button.MaterialButton;

import ee.m0_2;

import extensions.NavigationHelper;
import extensions.ViewUtils;

import fr.sysator.base.BaseFragment2;
import fr.sysator.model.ConfigFragment;

import app.res.StringRes;
import app.res.ViewIds;

/**
 * Confirmation screen reached after registration, driven by the ActivationArgs in its arguments.
 */
public final class InscriptionOkFragment extends BaseFragment2<ImageButtonBinding> {
    private final z1.t_2 args = new z1.t_2(m0_2.b(ActivationArgs.class), new OkArgumentsProvider(this));

    private final ActivationArgs getArgs() {
        return (ActivationArgs) this.args.getValue();
    }

    @Override // fr.sysator.base.BaseFragment2
    public ImageButtonBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        ee.t_2.f(inflater, "inflater");
        ImageButtonBinding inflate = ImageButtonBinding.inflate(inflater, container, false);
        ee.t_2.e(inflate, "inflate(...)");
        return inflate;
    }

    @Override // fr.sysator.base.BaseFragment2
    public ConfigFragment getConfig() {
        return new ConfigFragment(-1, ViewIds.iconId, getString(StringRes.okTitle), false, true, 0, qd.r_2.o(new PageItem[]{new PageItem(AnalyticsKeys.key("page"), "utilisateur/activator-requested", null, 4, null), new PageItem(AnalyticsKeys.key("page_chapter1"), "utilisateur", null, 4, null), new PageItem(AnalyticsKeys.key("page_chapter2"), "iactivator-requested", null, 4, null)}), 32, null);
    }

    @Override // fr.sysator.base.BaseFragment2
    public void initFragment() {
        // Only a non-empty message shows the close button and fills the label. With an empty
        // message both keep their layout state.
        if (getArgs().getMessage().length() > 0) {
            MaterialButton materialButton = getBinding().btnFermer;
            ee.t_2.e(materialButton, "btnFermer");
            ViewUtils.show(materialButton);
            getBinding().btnFermer.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    InscriptionOkFragment.initFragment$lambda$1(InscriptionOkFragment.this, view);
                }
            });
            // The message is inserted into an HTML string resource, so markup in it is rendered.
            // Flag 0 is the legacy mode of Html.fromHtml.
            getBinding().label.setText(Html.fromHtml(getString(StringRes.htmlMessage, getArgs().getMessage()), 0));
        }
    }

    private static final void initFragment$lambda$1(InscriptionOkFragment inscriptionOkFragment, View view) {
        NavigationHelper.navigate$default(inscriptionOkFragment, ViewIds.closeDestination, null, null, null, 14, null);
    }
}
