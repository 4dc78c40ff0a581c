/*
 * Supplies creation extras for view models scoped to a lazily resolved owner. A non-null result
 * from the given producer wins; otherwise the owner's default extras are used.
 */
package fr.sysator.ui.moteur.produits;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class OwnerExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0<? extends CreationExtras> extrasProducer;
    final Lazy ownerDelegate;

    public OwnerExtrasProvider(Function0<? extends CreationExtras> extrasProducer, Lazy ownerDelegate) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras invoke;
        Function0<? extends CreationExtras> producer = this.extrasProducer;
        if (!(producer == null || (invoke = (CreationExtras) producer.invoke()) == null)) {
            return invoke;
        }
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerDelegate.getValue());
        // Owners that do not implement HasDefaultViewModelProviderFactory get
        // CreationExtras.Empty. Reading ownerDelegate here may be what first resolves the owner.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
