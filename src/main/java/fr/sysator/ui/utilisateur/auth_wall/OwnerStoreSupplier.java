/*
 * Returns the ViewModelStore of the lazily resolved owner. With the fragment as owner, the
 * ViewModel lives as long as the fragment rather than the activity.
 */
package fr.sysator.ui.utilisateur.auth_wall;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Lazy ownerLazy;

    public OwnerStoreSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelStore invoke() {
        // The cast throws ClassCastException if the Lazy holds something other than a
        // ViewModelStoreOwner.
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
