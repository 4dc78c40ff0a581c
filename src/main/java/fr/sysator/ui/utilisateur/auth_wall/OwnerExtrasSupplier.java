/*
 * Supplies the CreationExtras for a ViewModel whose owner is resolved lazily through ownerLazy.
 * The order is: a non-null result from the optional producer, then the owner's default extras when
 * it implements HasDefaultViewModelProviderFactory, then CreationExtras.Empty.
 */
package fr.sysator.ui.utilisateur.auth_wall;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    final Function0 extrasProducer;
    final Lazy ownerLazy;

    public OwnerExtrasSupplier(Function0 extrasProducer, Lazy ownerLazy){
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 function0 = extrasProducer;
        // The producer is called only when present, and its result is used only if non-null.
        if (function0 != null && (creationExtras = (CreationExtras) function0.invoke()) != null) {
            return creationExtras;
        }
        // Reading ownerLazy resolves the owner; for AuthWallFragment this is the fragment itself.
        // A Fragment implements HasDefaultViewModelProviderFactory, so its default extras are
        // returned there.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
        HasDefaultViewModelProviderFactory hubViewModelStoreOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hubViewModelStoreOwner != null) {
            return hubViewModelStoreOwner.getDefaultViewModelCreationExtras();
        }
        // Reached only for an owner without default extras.
        return CreationExtras.Empty.INSTANCE;
    }

}
