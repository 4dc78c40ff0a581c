/*
 * Chooses the ViewModelProvider.Factory for the lazily created view model. It uses the shared
 * owner's default factory when the owner exposes one and that factory is non-null, and otherwise
 * the fragment's own default factory.
 */
package fr.sysator.ui.utilisateur.changement_mdp;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class FactoryProvider extends Lambda implements Function0 {
  final Fragment fragment;
  final Lazy ownerLazy;

  public FactoryProvider(Fragment fragment, Lazy ownerLazy) {
    super(0);
    this.fragment = fragment;
    this.ownerLazy = ownerLazy;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    ViewModelProvider.Factory defaultViewModelProviderFactory;
    ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
    HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
    // In ChangementMdpFragment the owner is the fragment itself, so the result is that fragment's
    // default factory either way.
    return (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
  }
}
