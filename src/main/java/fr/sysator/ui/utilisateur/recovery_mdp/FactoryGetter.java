/*
 * Picks the ViewModelProvider.Factory used to build a view model. It uses the lazily resolved
 * owner's default factory when that owner implements HasDefaultViewModelProviderFactory and
 * returns a non-null factory, and otherwise uses the fragment's own default factory. Holding both
 * the owner Lazy and the fragment means the fallback needs no further lookup.
 */
package fr.sysator.ui.utilisateur.recovery_mdp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class FactoryGetter extends Lambda implements Function0 {
    final Fragment fragment;
    final Lazy ownerLazy;

    public FactoryGetter(Fragment fragmentProp, Lazy ownerLazyProp) {
        super(0);
        this.fragment = fragmentProp;
        this.ownerLazy = ownerLazyProp;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // This path runs when the owner lacks HasDefaultViewModelProviderFactory or returns null.
        // In RecoveryMdpFragment the owner resolves to the fragment itself, so both paths ask the
        // same object.
        defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
