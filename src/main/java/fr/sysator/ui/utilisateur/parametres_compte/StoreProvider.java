/*
 * Returns the ViewModelStore of the lazily resolved owner; because that owner is the fragment
 * itself, the view model is held in that fragment's own store.
 */
package fr.sysator.ui.utilisateur.parametres_compte;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class StoreProvider extends Lambda implements Function0 {
    final Lazy $ownerLazy;

    public StoreProvider(Lazy lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override // de.Function0
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.$ownerLazy.getValue()).getViewModelStore();
    }
}
