package fr.sysator.ui.detail_annonce.abus;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import de.Function0;

import ee.Lambda;

import pd.Lazy;

    /**
     * Resolves the lazy owner only when the store is first needed, not when the fragment is built.
     */
    public final class NavBackStackStore extends Lambda implements Function0 {

        final Lazy owner;

        public NavBackStackStore(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        public final ViewModelStore invoke() {

            ViewModelStoreOwner storeOwner = FragmentViewModelLazyKt.a(owner);

            return storeOwner.getViewModelStore();
        }

    }
