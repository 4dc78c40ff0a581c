/*
 * Calls the fragment producer and casts the result to ViewModelStoreOwner; because it runs inside
 * a lazy, the cast happens once, and a non-owner fails with ClassCastException.
 */
package fr.sysator.ui.utilisateur.recovery_mdp;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RecoveryMdpOwnerProvider extends Lambda implements Function0 {
    final Function0 $fragmentProvider;

    public RecoveryMdpOwnerProvider(Function0 function0) {
        super(0);
        this.$fragmentProvider = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$fragmentProvider.invoke();
    }
}
