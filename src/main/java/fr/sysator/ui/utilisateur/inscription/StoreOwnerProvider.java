/*
 * Forwards to the wrapped function and casts its result to a ViewModelStoreOwner;
 * InscriptionFragment wraps it in a non-synchronized lazy to produce the shared owner.
 */
package fr.sysator.ui.utilisateur.inscription;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    final Function0 function;

    public StoreOwnerProvider(Function0 function0) {
        super(0);
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStoreOwner invoke() {
        // A result that is not a ViewModelStoreOwner throws ClassCastException here.
        return (ViewModelStoreOwner) this.function.invoke();
    }
}
