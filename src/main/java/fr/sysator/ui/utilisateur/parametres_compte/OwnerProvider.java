/*
 * Calls the fragment producer and casts the result to ViewModelStoreOwner; it runs inside a lazy,
 * so this happens once, and a non-owner fails there with ClassCastException.
 */
package fr.sysator.ui.utilisateur.parametres_compte;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    final Function0 $fragmentProvider;

    public OwnerProvider(Function0 function0) {
        super(0);
        this.$fragmentProvider = function0;
    }

    @Override // de.Function0
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$fragmentProvider.invoke();
    }
}
