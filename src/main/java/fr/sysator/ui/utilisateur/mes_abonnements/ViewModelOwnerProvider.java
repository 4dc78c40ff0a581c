/*
 * Casts the wrapped producer's result to ViewModelStoreOwner, so a result of any other type throws
 * ClassCastException. Wrapped in LazyKt.lazy, it runs at most once per fragment.
 */
package fr.sysator.ui.utilisateur.mes_abonnements;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    final Function0 ownerProvider;

    public ViewModelOwnerProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
