package fr.sysator.ui.utilisateur.recovery_mdp;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ButtonGuideBinding;

import ed.RecoveryMdpOkArgs;

import kotlin.jvm.internal.Intrinsics;
import ee.Reflection;

import fr.sysator.base.BaseFragment2;
import fr.sysator.model.ConfigFragment;

import gd.NavigationHelper;

import ld.AnalyticsKeys;
import ld.PageItem;

import app.collections.CollectionsKt;

import app.res.StringRes;
import app.res.ViewIds;

import z1.NavArgsLazy;

/**
 * Confirmation screen shown after a successful password recovery, with one button to continue.
 */
public final class RecoveryMdpFormOkFragment extends BaseFragment2<ButtonGuideBinding> {
    private final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RecoveryMdpOkArgs.class), new RecoveryMdpOkArgumentsProvider(this));

    @Override
    public ButtonGuideBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ButtonGuideBinding binding = ButtonGuideBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    private final RecoveryMdpOkArgs getArgs() {
        return (RecoveryMdpOkArgs) this.argsLazy.getValue();
    }

    @Override
    public ConfigFragment getConfig() {
        // The page slug from the arguments builds the tracked page, e.g. slug "renew" gives
        // "utilisateur/renew". The title is empty and the colour is -1.
        return new ConfigFragment(-1, ViewIds.password_recovery_screen, "", false, true, 8, CollectionsKt.listOf((Object[]) new PageItem[]{new PageItem(AnalyticsKeys.keyOf("page"), "utilisateur/" + getArgs().getPageSlug(), null, 4, null), new PageItem(AnalyticsKeys.keyOf("page_chapter1"), "utilisateur", null, 4, null), new PageItem(AnalyticsKeys.keyOf("page_chapter2"), getArgs().getPageSlug(), null, 4, null)}));
    }

    @Override
    public void initFragment() {
        ((ButtonGuideBinding) getBinding()).iconView.setContentDescription(getString(StringRes.password_recovery_success));
        ((ButtonGuideBinding) getBinding()).subtitleText.setText(getString(StringRes.password_recovery_success));
        ((ButtonGuideBinding) getBinding()).titleText.setText(getString(StringRes.password_recovery_success_details));
        ((ButtonGuideBinding) getBinding()).actionButton.setOnClickListener(view -> NavigationHelper.navigate$default(this, ViewIds.action_recovery_success_continue, null, null, null, 14, null));
    }
}
