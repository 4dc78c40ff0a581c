/*
 * Confirmation screen shown after a recovery request. It reads the email from its navigation
 * arguments and puts it into an HTML-formatted message. The arguments are parsed lazily into a
 * RecoveryRequest through NavArgsLazy, whose ArgumentsGetter throws if the fragment has no
 * arguments.
 */
package fr.sysator.ui.utilisateur.recovery_mdp;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.piano.android.analytics.model.PropertyName;
import io.piano.android.analytics.model.Property;

import app.binding.ImageButtonBinding;

import kotlin.jvm.internal.Reflection;

import fr.sysator.base.BaseFragment2;
import fr.sysator.model.ConfigFragment;

import kotlin.collections.CollectionsKt;

import recovery.RecoveryRequest;

import app.res.StringRes;
import app.res.ViewIds;

import androidx.navigation.NavArgsLazy;

public final class RecoveryMdpOkFragment extends BaseFragment2<ImageButtonBinding> {
    /**
     * Holds the parsed navigation arguments, built from the arguments Bundle on first access and
     * reused afterwards.
     */
    private final NavArgsLazy viewModel = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(RecoveryRequest.class),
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
        return new ConfigFragment(-1, ViewIds.recoveryScreen, getString(StringRes.recoveryMdpOkTitle),
                false, true, 0,
                CollectionsKt.listOf(new Property[]{
                        new Property(new PropertyName("page"), "utilisateur/renewer-requested"),
                        new Property(new PropertyName("page_chapter1"), "utilisateur"),
                        new Property(new PropertyName("page_chapter2"), "renewer-requested")
                })
        );
    }

    @Override
    public void initFragment() {
        // The first read here triggers parsing, so arguments missing at this point surface as an
        // IllegalStateException.
        String destination = getViewModel().getEmail();

        // An empty email leaves the label with its layout text. Otherwise the email fills the
        // string's format argument, and the result is parsed as HTML in legacy mode, so markup in
        // the string resource is rendered.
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
