/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner. It uses the owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory and returns non-null;
 * otherwise it uses the fragment's default factory. For AuthWallFragment the owner is the
 * fragment, so both branches end in the same fragment factory.
 */
package fr.sysator.ui.utilisateur.auth_wall;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    final Fragment fragment;
    final Lazy ownerLazy;

    public OwnerFactorySupplier(Fragment fragment,Lazy ownerLazy){
        super(0);
        this.fragment =fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultFactory;
        ViewModelProvider.Factory factory;
        // This shares the Lazy with OwnerStoreSupplier and OwnerExtrasSupplier, so the factory,
        // store and extras all come from one owner instance.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
        HasDefaultViewModelProviderFactory hubViewModelStoreOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hubViewModelStoreOwner != null && (factory = hubViewModelStoreOwner.getDefaultViewModelProviderFactory()) != null) {
            return factory;
        }
        // Fallback for an owner without a default factory or one that returned null.
        defaultFactory = fragment.getDefaultViewModelProviderFactory();
        return defaultFactory;
    }
}
