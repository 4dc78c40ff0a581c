/*
 * Returns the view model store of whatever owner the shared lazy yields, resolving that lazy on
 * the first call. The cast fails if the lazy produces an object that is not a store owner.
 */
package fr.sysator.ui.utilisateur.mes_favoris;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class OwnerViewModelStoreProvider extends Lambda implements Function0 {
    final Lazy $owner$delegate;

    public OwnerViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
