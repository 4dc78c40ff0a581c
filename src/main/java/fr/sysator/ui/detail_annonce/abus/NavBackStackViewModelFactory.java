/*
 * Chooses the factory for a view model whose store owner is resolved lazily: the owner's default
 * factory when it provides one, otherwise the given fragment's default factory.
 */
package fr.sysator.ui.detail_annonce.abus;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

    public final class NavBackStackViewModelFactory extends Lambda implements Function0 {

        final Fragment fragment;

        final Lazy ownerLazy;

        public NavBackStackViewModelFactory(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        public final ViewModelProvider.Factory invoke() {

            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {

                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;

            } else {

                factoryOwner = null;
            }

            // An owner that is not a HasDefaultViewModelProviderFactory, and one that returns a
            // null factory, both fall through to the fragment's own default.
            if (factoryOwner != null) {

                ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                if (factory != null) {

                    return factory;
                }
            }

            // With AbusFragment as both the owner and the fragment, either path yields that
            // fragment's default factory.
            return fragment.getDefaultViewModelProviderFactory();
        }

    }
