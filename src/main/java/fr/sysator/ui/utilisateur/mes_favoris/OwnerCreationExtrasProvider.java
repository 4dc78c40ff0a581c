/*
 * Produces creation extras for a view model whose store owner comes from a shared lazy. An
 * explicit producer wins, then the owner's default extras, and if neither gives extras, an empty
 * set. Reading the lazy here resolves the owner on the first call, and the store and factory
 * providers built from the same lazy share that owner.
 */
package fr.sysator.ui.utilisateur.mes_favoris;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class OwnerCreationExtrasProvider extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final Lazy $owner$delegate;

    public OwnerCreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.$extrasProducer = function0;
        this.$owner$delegate = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0 function0 = this.$extrasProducer;
        // A producer that returns null is treated the same as no producer.
        if (function0 != null && (defaultViewModelCreationExtras = (CreationExtras) function0.invoke()) != null) {
            return defaultViewModelCreationExtras;
        }
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory ownerWithDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (ownerWithDefaults != null) {
            return ownerWithDefaults.getDefaultViewModelCreationExtras();
        }
        // An owner without default-factory support gets empty extras rather than null.
        return CreationExtras.Empty.INSTANCE;
    }
}
