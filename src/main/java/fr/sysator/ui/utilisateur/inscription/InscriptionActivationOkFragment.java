/*
 * Static confirmation screen with no view model or observers. It inflates a button guide layout,
 * fills its title, subtitle and icon description from string resources, and navigates onward when
 * the primary action is pressed. getConfig supplies the page title and the analytics page
 * properties, and initFragment wires the views, so the screen holds no state beyond them.
 */
package fr.sysator.ui.utilisateur.inscription;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ButtonGuideBinding;

import kotlin.jvm.internal.Intrinsics;

import fr.sysator.base.BaseFragment2;
import fr.sysator.model.ConfigFragment;

import utils.NavigationHelper;

import io.piano.android.analytics.model.PropertyName;
import io.piano.android.analytics.model.Property;

import kotlin.collections.CollectionsKt;

import app.res.StringRes;
import app.res.ViewIds;

public final class InscriptionActivationOkFragment extends BaseFragment2<ButtonGuideBinding> {

  /* --------------------------------------------------------------------------
   * Override BaseFragment
   * -------------------------------------------------------------------------- */
  @Override
  public ButtonGuideBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    ButtonGuideBinding inflate = ButtonGuideBinding.inflate(inflater, container, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
    return inflate;
  }

  @Override
  public ConfigFragment getConfig() {
    // The title is read with getString, so getConfig needs the fragment attached to a context, or
    // getString throws. The fourth argument here is false, where the password screen passes true.
    return new ConfigFragment(
        -1,
        ViewIds.userScreen,
        getString(StringRes.activationOkPageTitle),
        false,
        true,
        8,
        CollectionsKt.listOf(new Property[]{
            new Property(new PropertyName("page"), "utilisateur/activated"),
            new Property(new PropertyName("page_chapter1"), "utilisateur"),
            new Property(new PropertyName("page_chapter2"), "activated")
        })
    );
  }


  @Override
  public void initFragment() {
    ButtonGuideBinding binding = getBinding();
    // The icon's content description reuses the subtitle text, so screen readers announce the same
    // message that is shown below it.
    binding.iconView.setContentDescription(getString(StringRes.activationOkSubtitle));
    binding.subtitleText.setText(getString(StringRes.activationOkSubtitle));

    ButtonGuideBinding binding2 = getBinding();
    binding2.titleText.setText(getString(StringRes.activationOkTitle));

    ButtonGuideBinding binding3 = getBinding();
    // The listener captures this fragment and navigates only, with no checks and no state change.
    binding3.primaryAction.setOnClickListener(v -> InscriptionActivationOkFragment.navigateToNext(this, v));
  }


  // Functions
  private static void navigateToNext(InscriptionActivationOkFragment inscriptionActivationOkFragment, View view) {
    // Uses the navigation id with no bundle, options or extras.
    NavigationHelper.INSTANCE.navigate(inscriptionActivationOkFragment, ViewIds.activationOkNext, null, null, null);
  }

}
