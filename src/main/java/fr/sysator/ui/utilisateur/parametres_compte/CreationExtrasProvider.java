/*
 * Produces the CreationExtras for the view-model lazy: an explicit producer wins, otherwise the
 * lazily resolved owner's defaults, otherwise an empty set.
 */
package fr.sysator.ui.utilisateur.parametres_compte;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final Lazy $ownerLazy;

    public CreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.$extrasProducer = function0;
        this.$ownerLazy = lazy;
    }

    @Override // de.Function0
    public final CreationExtras invoke() {
        Function0 function0 = this.$extrasProducer;
        // The producer and its result must both be non-null to be used; a producer that returns
        // null falls through to the owner.
        if (function0 != null) {
            CreationExtras creationExtras = (CreationExtras) function0.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        ViewModelStoreOwner ownerOf = ((ViewModelStoreOwner) this.$ownerLazy.getValue());
        // AccountDeletionFragment passes a null producer, so it lands here; a Fragment owner
        // implements HasDefaultViewModelProviderFactory and supplies its default extras, and Empty
        // is only for owners that don't.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
