/*
 * Produces the CreationExtras used when a view model is created, trying three sources in order:
 * the extras from an optional producer, then the default extras of the lazily resolved owner if
 * that owner provides a default factory, and finally the empty extras. The owner Lazy is read only
 * on the fallback path, so it stays unread when the producer returns non-null extras.
 */
package fr.sysator.ui.utilisateur.recovery_mdp;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Lazy ownerLazy;

    public CreationExtrasGetter(Function0 extrasProducerProp, Lazy ownerLazyProp) {
        super(0);
        this.extrasProducer = extrasProducerProp;
        this.ownerLazy = ownerLazyProp;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 producer = extrasProducer;
        CreationExtras defaultViewModelCreationExtras;
        // A null producer, as RecoveryMdpFragment passes, falls through to the owner, and so does
        // a producer that returns null.
        if (producer != null) {
            defaultViewModelCreationExtras = (CreationExtras) producer.invoke();
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras;
            }
        }
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
