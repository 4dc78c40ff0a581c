package fr.sysator.ui.utilisateur.changement_mdp;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import de.Function0;

import ee.Lambda;

import pd.Lazy;

/**
 * Resolves the shared owner lazily and returns its store. Calling this forces the owner.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
  final Lazy ownerLazy;

  public ViewModelStoreProvider(Lazy ownerLazy) {
    super(0);
    this.ownerLazy = ownerLazy;
  }

  @Override
  public final ViewModelStore invoke() {
    return FragmentViewModelLazyKt.a(ownerLazy).getViewModelStore();
  }
}
