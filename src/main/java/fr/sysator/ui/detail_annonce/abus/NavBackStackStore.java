/*
 * Returns the ViewModelStore of a lazily resolved owner; the cast fails with ClassCastException if
 * the lazy yields something that is not a ViewModelStoreOwner.
 */
package fr.sysator.ui.detail_annonce.abus;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

    public final class NavBackStackStore extends Lambda implements Function0 {

        final Lazy owner;

        public NavBackStackStore(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        public final ViewModelStore invoke() {

            // getValue resolves the owner only on first use; for AbusViewModel that owner is the
            // fragment itself.
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();

            return storeOwner.getViewModelStore();
        }

    }
