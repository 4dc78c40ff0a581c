/*
 * Chooses the creation extras for a view model whose store owner is resolved lazily. A non-null
 * result from the optional producer is used first. Otherwise the owner's own default extras are
 * used when it exposes a default factory, and CreationExtras.Empty is used when it does not.
 */
package fr.sysator.ui.utilisateur.messagerie;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerCreationExtrasProvider extends Lambda implements Function0 {
   final Function0 ownerProducer;
   final Lazy ownerLazy;

   public OwnerCreationExtrasProvider(Function0 ownerProducer, Lazy ownerLazy) {
      super(0);
      this.ownerProducer = ownerProducer;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final CreationExtras invoke() {
      Function0 producer = this.ownerProducer;
      if(producer != null) {
         CreationExtras extras = (CreationExtras)producer.invoke();
         if(extras != null) {
            return extras;
         }
      }

      // Reading the lazy resolves the owner; this is the same instance that the store and factory
      // providers read.
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      if(owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      if(factoryOwner != null) {
         return factoryOwner.getDefaultViewModelCreationExtras();
      }

      return CreationExtras.Empty.INSTANCE;
   }
}
