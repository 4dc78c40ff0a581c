/*
 * Zero-argument function that returns the fragment it was built with; StoreOwnerProvider wraps it
 * to give the view model lazy its store owner.
 */
package fr.sysator.ui.utilisateur.changement_mdp;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
  final Fragment fragment;

  public FragmentProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Fragment invoke() {
    return fragment;
  }
}
