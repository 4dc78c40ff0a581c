/*
 * Chooses the factory used to create the view model. It uses the owner's default factory when the
 * owner held by the shared Lazy implements HasDefaultViewModelProviderFactory and returns a
 * non-null factory. Otherwise it falls back to the fragment's own default factory. In the form
 * fragment the owner is the fragment itself, so the first branch is taken.
 */
package fr.sysator.ui.utilisateur.messagerie.modeles_reponses;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    final Fragment $this_viewModels;
    final Lazy $viewModel$delegate;

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$viewModel$delegate = ownerLazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner;
        HasDefaultViewModelProviderFactory hasDefaultFactory;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        owner = ((ViewModelStoreOwner) this.$viewModel$delegate.getValue());
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultFactory = null;
        }
        // The assignment inside the condition keeps the factory, so a null result falls through to
        // the fragment's factory instead of being returned.
        if (hasDefaultFactory != null && (defaultViewModelProviderFactory = hasDefaultFactory.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory;
        }
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
