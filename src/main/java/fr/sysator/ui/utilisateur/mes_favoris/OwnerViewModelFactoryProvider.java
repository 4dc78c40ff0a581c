/*
 * Chooses the factory for a view model stored in a lazily resolved owner. It uses the owner's own
 * default factory when the owner offers a non-null one, and otherwise the given fragment's default
 * factory.
 */
package fr.sysator.ui.utilisateur.mes_favoris;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class OwnerViewModelFactoryProvider extends Lambda implements Function0 {
    final Lazy $owner$delegate;
    final Fragment $this_parentFragmentViewModels;

    public OwnerViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_parentFragmentViewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory ownerWithDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Example: in MesFavorisFragment the owner is that fragment itself, which supplies a
        // default factory, so the first branch applies. The fragment fallback is used only for
        // owners without defaults or with a null default factory.
        return (ownerWithDefaults == null || (defaultViewModelProviderFactory = ownerWithDefaults.getDefaultViewModelProviderFactory()) == null) ? this.$this_parentFragmentViewModels.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}
