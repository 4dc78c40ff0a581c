/*
 * Returns the ViewModelStore of the lazily resolved owner; since that owner is
 * RecoveryMdpFormFragment itself, its view model is kept in that fragment's own store and not in a
 * shared one.
 */
package fr.sysator.ui.utilisateur.recovery_mdp;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class RecoveryMdpStoreProvider extends Lambda implements Function0 {
    final Lazy $ownerLazy;

    public RecoveryMdpStoreProvider(Lazy lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.$ownerLazy.getValue()).getViewModelStore();
    }
}
