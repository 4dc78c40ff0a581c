/*
 * Supplies the CreationExtras for a ViewModel scoped to the host activity. A non-null result from
 * the optional producer wins; otherwise the activity's default extras are used.
 */
package fr.sysator.ui.utilisateur.auth_wall;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    final Function0 extrasProducer;
    final Fragment fragment;

    public ActivityExtrasSupplier(Function0 extrasProducer, Fragment fragment){
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 function0 = extrasProducer;
        // The producer may be null, as in AuthWallFragment's menuViewModel. A producer that
        // returns null also falls through to the activity.
        if(extrasProducer !=null) {
            CreationExtras creationExtras = (CreationExtras) function0.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // only works while attached.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

}
