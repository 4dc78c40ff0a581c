/*
 * Supplies the CreationExtras used when the fragment's view model is first created. It first tries
 * an optional caller-supplied function, then asks the shared, lazily resolved store owner for its
 * default extras. The owner Lazy is the same instance that the store and factory providers read,
 * so resolving it here does not create a second owner.
 */
package fr.sysator.ui.utilisateur.inscription;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * May be null: InscriptionFragment passes null, so that caller always takes the owner-based
     * path.
     */
    final Function0 function;
    final Lazy lazy;

    public CreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.function = function0;
        this.lazy = lazy;
    }

    /**
     * Extras from the optional function win when it returns non-null. Otherwise the owner's
     * default extras are used. An owner without a default factory gets the fallback androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function0
    public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
        Function0 function0 = this.function;
        if (function0 != null) {
            androidx.lifecycle.viewmodel.CreationExtras creationExtras3 = (androidx.lifecycle.viewmodel.CreationExtras) function0.invoke();
            if (creationExtras3 != null) {
                return creationExtras3;
            }
        }
        // Calling getValue resolves the shared owner on first use; later calls from any provider
        // holding this Lazy return that same owner.
        ViewModelStoreOwner ownerOf = ((ViewModelStoreOwner) this.lazy.getValue());
        // Owners that do not implement HasDefaultViewModelProviderFactory fall through to the
        // empty extras.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
