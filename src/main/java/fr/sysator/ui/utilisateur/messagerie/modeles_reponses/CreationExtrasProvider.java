/*
 * Produces the CreationExtras used when a view model is created, trying three sources in order:
 * first the optional extrasProducer, then the default extras of the owner held by the shared Lazy,
 * then CreationExtras.Empty. The owner Lazy is read only when the producer is null or returns
 * null, so supplying extras skips resolving the owner entirely.
 */
package fr.sysator.ui.utilisateur.messagerie.modeles_reponses;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final Lazy $owner$delegate;

    public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$owner$delegate = ownerLazy;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner owner;
        HasDefaultViewModelProviderFactory hasDefaultFactory;
        Function0 extrasProducer = this.$extrasProducer;
        if (extrasProducer != null) {
            CreationExtras extras = (CreationExtras) extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        // An owner that is not a HasDefaultViewModelProviderFactory, such as a bare
        // ViewModelStoreOwner, falls through to the empty extras.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultFactory = null;
        }
        if (hasDefaultFactory != null) {
            return hasDefaultFactory.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
