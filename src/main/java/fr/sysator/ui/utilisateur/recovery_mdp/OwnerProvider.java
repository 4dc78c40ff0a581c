/*
 * Turns a function that returns the fragment into one that returns a ViewModelStoreOwner by
 * casting its result. A result that is not a ViewModelStoreOwner throws ClassCastException.
 */
package fr.sysator.ui.utilisateur.recovery_mdp;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    final Function0 function;

    public OwnerProvider(Function0 function) {
        super(0);
        this.function = function;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.function.invoke();
    }
}
