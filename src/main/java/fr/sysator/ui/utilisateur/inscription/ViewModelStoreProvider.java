/*
 * Supplies the ViewModelStore that holds the view model, taken from the shared, lazily resolved
 * owner. In InscriptionFragment that owner is the fragment itself.
 */
package fr.sysator.ui.utilisateur.inscription;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final Lazy lazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        // The store is fetched on each call rather than cached, so it always comes from the
        // owner's current store.
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
