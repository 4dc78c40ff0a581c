/*
 * Produces the CreationExtras used when the view model is first created. It tries an optional
 * supplier first, then the owner's default extras, and finally an empty set. The owner comes from
 * a shared Lazy, so it is resolved only when extras are first needed. It is the same owner that
 * ViewModelStoreProvider reads.
 */
package fr.sysator.ui.utilisateur.messagerie.conversation;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    
    final Function0 extrasProvider;
    final Lazy lazy;
    
    public CreationExtrasProvider(Function0 extrasProvider, Lazy lazy) {
        super(0);
        this.extrasProvider = extrasProvider;
        this.lazy = lazy;
    }
    
    @Override
    public final CreationExtras invoke() {
        CreationExtras provided;
        // Both a null supplier and a supplier that returns null fall through to the owner.
        // MessagerieDetailFragment passes a null supplier, so there it always takes this branch.
        if (extrasProvider == null || (provided = (CreationExtras) extrasProvider.invoke()) == null) {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazy.getValue());
            HasDefaultViewModelProviderFactory hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory ?
                    (HasDefaultViewModelProviderFactory) owner : null;
            // An owner without a default factory yields CreationExtras.Empty instead of null, so
            // this method never returns null.
            provided = hasDefaultFactory != null ? hasDefaultFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
        return provided;
    }
}
