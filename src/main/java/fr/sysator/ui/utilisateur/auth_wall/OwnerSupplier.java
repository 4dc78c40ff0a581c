/*
 * Casts the producer's result to a ViewModelStoreOwner. Wrapped in a Lazy, it runs once per
 * fragment to fix the owner for the ViewModel suppliers.
 */
package fr.sysator.ui.utilisateur.auth_wall;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {

    final Function0 producer;

    public OwnerSupplier(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // A producer returning a non-owner makes this cast throw.
        return (ViewModelStoreOwner) this.producer.invoke();
    }

}
