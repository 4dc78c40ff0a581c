package fr.sysator.ui.utilisateur.inscription;

import androidx.lifecycle.ViewModelStoreOwner;

import de.a_2;

import ee.u_2;

public final class StoreOwnerProvider extends u_2 implements a_2 {
    final a_2 function;

    public StoreOwnerProvider(a_2 function0) {
        super(0);
        this.function = function0;
    }

    @Override // de.a_2
    public final ViewModelStoreOwner invoke() {
        // With FragmentProvider wrapped, the cast always holds, since Fragment implements
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.function.invoke();
    }
}
