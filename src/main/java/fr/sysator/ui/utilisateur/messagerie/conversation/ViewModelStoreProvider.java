/*
 * Returns the ViewModelStore of the owner held in the shared Lazy, resolving that owner on the
 * first call. MessagerieDetailFragment gives it the same Lazy as CreationExtrasProvider, so the
 * store and the creation extras come from one owner.
 */
package fr.sysator.ui.utilisateur.messagerie.conversation;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    
    final Lazy lazy;
    
    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }
    
    @Override
    public final ViewModelStore invoke() {
        // Each call reads the store again from the cached owner; only the owner lookup is lazy.
        return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
    }
}
