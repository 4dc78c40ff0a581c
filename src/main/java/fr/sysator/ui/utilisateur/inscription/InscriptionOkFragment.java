/*
 * Confirmation screen shown after registration. It reads ActivationArgs from the fragment's
 * arguments. When the message argument is non-empty, it shows a button that navigates to the close
 * destination and fills the label with HTML formatted from that message. With an empty message,
 * the layout stays as inflated.
 */
package fr.sysator.ui.utilisateur.inscription;

import kotlin.collections.CollectionsKt;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.piano.android.analytics.model.PropertyName;
import io.piano.android.analytics.model.Property;

import args.ActivationArgs;

import app.binding.ImageButtonBinding;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Reflection;

import utils.NavigationHelper;
import utils.ViewUtils;

import fr.sysator.base.BaseFragment2;
import fr.sysator.model.ConfigFragment;

import app.res.StringRes;
import app.res.ViewIds;

public final class InscriptionOkFragment extends BaseFragment2<ImageButtonBinding> {
    /**
     * Resolved on first getArgs call; throws IllegalStateException if the fragment has no
     * arguments.
     */
    private final androidx.navigation.NavArgsLazy args = new androidx.navigation.NavArgsLazy(Reflection.getOrCreateKotlinClass(ActivationArgs.class), new OkArgumentsProvider(this));

    private final ActivationArgs getArgs() {
        return (ActivationArgs) this.args.getValue();
    }

    @Override // fr.sysator.base.BaseFragment2
    public ImageButtonBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        ImageButtonBinding inflate = ImageButtonBinding.inflate(inflater, container, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override // fr.sysator.base.BaseFragment2
    public ConfigFragment getConfig() {
        // Analytics properties tag this page as utilisateur/activator-requested; the second
        // chapter value is spelled iactivator-requested.
        return new ConfigFragment(-1, ViewIds.iconId, getString(StringRes.okTitle), false, true, 0, CollectionsKt.listOf(new Property[]{new Property(new PropertyName("page"), "utilisateur/activator-requested"), new Property(new PropertyName("page_chapter1"), "utilisateur"), new Property(new PropertyName("page_chapter2"), "iactivator-requested")}));
    }

    @Override // fr.sysator.base.BaseFragment2
    public void initFragment() {
        // The button is shown and wired only in this branch, so with an empty message it keeps
        // whatever visibility the layout gives it.
        if (getArgs().getMessage().length() > 0) {
            MaterialButton materialButton = getBinding().button;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton, "button");
            ViewUtils.show(materialButton);
            getBinding().button.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    InscriptionOkFragment.initFragment$lambda$1(InscriptionOkFragment.this, view);
                }
            });
            // The message is inserted as a format argument into the string resource, and the
            // result is parsed as HTML with flag 0 (legacy mode).
            getBinding().label.setText(Html.fromHtml(getString(StringRes.htmlMessage, getArgs().getMessage()), 0));
        }
    }

    private static final void initFragment$lambda$1(InscriptionOkFragment inscriptionOkFragment, View view) {
        // Navigates to the close destination without arguments or navigation options.
        NavigationHelper.INSTANCE.navigate(inscriptionOkFragment, ViewIds.closeDestination, null, null, null);
    }
}
