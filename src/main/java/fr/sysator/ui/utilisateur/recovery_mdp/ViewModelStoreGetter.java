/*
 * Supplies the ViewModelStore of the lazily resolved owner, so the view model lives in that
 * owner's store. The owner is resolved at most once through the Lazy it shares with the other
 * getters.
 */
package fr.sysator.ui.utilisateur.recovery_mdp;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    final Lazy ownerLazy;

    public ViewModelStoreGetter(Lazy ownerLazyProp) {
        super(0);
        this.ownerLazy = ownerLazyProp;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }
}
