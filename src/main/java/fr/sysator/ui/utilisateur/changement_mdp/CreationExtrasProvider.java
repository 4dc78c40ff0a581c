/*
 * Supplies the CreationExtras used when the view model is built. It tries the given extras
 * producer first. When that producer is null or yields null, it uses the owner's default extras if
 * the owner offers defaults, and otherwise the empty extras.
 */
package fr.sysator.ui.utilisateur.changement_mdp;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
  final Function0 extrasProducer;
  final Lazy ownerLazy;

  public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
    super(0);
    this.extrasProducer = extrasProducer;
    this.ownerLazy = ownerLazy;
  }

  @Override
  public final CreationExtras invoke() {
    CreationExtras invoke;
    Function0 extrasProducer = this.extrasProducer;
    // Reading the owner lazy here resolves it if no other provider has done so yet.
    // ChangementMdpFragment passes a null producer, so there this fallback branch is always taken.
    if (extrasProducer == null || (invoke = (CreationExtras) extrasProducer.invoke()) == null) {
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
      HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
      return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
    return invoke;
  }
}
