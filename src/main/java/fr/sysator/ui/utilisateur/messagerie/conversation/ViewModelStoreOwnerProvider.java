/*
 * Calls the wrapped supplier and casts the result to ViewModelStoreOwner. In
 * MessagerieDetailFragment the supplier is a FragmentProvider, so the owner is the fragment
 * itself.
 */
package fr.sysator.ui.utilisateur.messagerie.conversation;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    
    final Function0 provider;
    
    public ViewModelStoreOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }
    
    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
