/*
 * Picks the factory for a view model scoped to a lazily resolved owner. It uses the owner's
 * default factory when the owner exposes one and that factory is non-null, and otherwise the
 * fragment's own default factory.
 */
package fr.sysator.ui.utilisateur.messagerie;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelFactoryProvider extends Lambda implements Function0 {
   final Fragment fragment;
   final Lazy ownerLazy;

   public OwnerViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
      super(0);
      this.fragment = fragment;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      // Resolves the shared owner lazy, which is also read by the store provider.
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      if(owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      if(factoryOwner != null) {
         ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
         if(factory != null) {
            return factory;
         }
      }

      // In this fallback, the fragment's factory is used even though the view model's store
      // belongs to the owner.
      return this.fragment.getDefaultViewModelProviderFactory();
   }
}
