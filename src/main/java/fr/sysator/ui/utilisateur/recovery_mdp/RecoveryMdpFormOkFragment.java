/*
 * Shows the password recovery success screen with fixed strings and one button that navigates
 * onward through action_recovery_success_continue. Its navigation arguments, built lazily by
 * NavArgsLazy from RecoveryMdpOkArgumentsProvider, supply only the page slug that getConfig uses
 * for tracking.
 */
package fr.sysator.ui.utilisateur.recovery_mdp;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ButtonGuideBinding;

import recovery.RecoveryMdpOkArgs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import fr.sysator.base.BaseFragment2;
import fr.sysator.model.ConfigFragment;

import utils.NavigationHelper;

import io.piano.android.analytics.model.PropertyName;
import io.piano.android.analytics.model.Property;

import kotlin.collections.CollectionsKt;

import app.res.StringRes;
import app.res.ViewIds;

import androidx.navigation.NavArgsLazy;

public final class RecoveryMdpFormOkFragment extends BaseFragment2<ButtonGuideBinding> {
    /**
     * Parsed once on first use, so both getArgs calls in getConfig share one RecoveryMdpOkArgs.
     */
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
        // The slug fills two properties: for a slug of x, page becomes utilisateur/x and
        // page_chapter2 becomes x.
        return new ConfigFragment(-1, ViewIds.password_recovery_screen, "", false, true, 8, CollectionsKt.listOf(new Property[]{new Property(new PropertyName("page"), "utilisateur/" + getArgs().getPageSlug()), new Property(new PropertyName("page_chapter1"), "utilisateur"), new Property(new PropertyName("page_chapter2"), getArgs().getPageSlug())}));
    }

    /**
     * The icon's content description and the subtitle use the same success string, while the title
     * line holds the details string.
     */
    @Override
    public void initFragment() {
        ((ButtonGuideBinding) getBinding()).iconView.setContentDescription(getString(StringRes.password_recovery_success));
        ((ButtonGuideBinding) getBinding()).subtitleText.setText(getString(StringRes.password_recovery_success));
        ((ButtonGuideBinding) getBinding()).titleText.setText(getString(StringRes.password_recovery_success_details));
        ((ButtonGuideBinding) getBinding()).primaryAction.setOnClickListener(view -> NavigationHelper.INSTANCE.navigate(this, ViewIds.action_recovery_success_continue, null, null, null));
    }
}
