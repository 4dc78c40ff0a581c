package fr.sysator.ui.utilisateur.recovery_mdp;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import de.Function0;

import ee.Lambda;

import pd.Lazy;

import v1.CreationExtras;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Lazy ownerLazy;

    public CreationExtrasGetter(Function0 extrasProducerProp, Lazy ownerLazyProp) {
        super(0);
        this.extrasProducer = extrasProducerProp;
        this.ownerLazy = ownerLazyProp;
    }

    /**
     * Precedence: a non-null result from the explicit producer, then the owner's default extras,
     * then empty extras.
     */
    @Override
    public final CreationExtras invoke() {
        Function0 producer = extrasProducer;
        CreationExtras defaultViewModelCreationExtras;
        // A missing producer, or one that returns null, falls through to the owner.
        if (producer != null) {
            defaultViewModelCreationExtras = (CreationExtras) producer.invoke();
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras;
            }
        }
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(ownerLazy);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Owners without a default factory get empty extras, never null.
        return CreationExtras.Empty.INSTANCE;
    }
}
