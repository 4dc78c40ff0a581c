/*
 * Supplies the host activity's ViewModelStore, so a ViewModel created through it is shared by
 * every fragment of that activity.
 */
package fr.sysator.ui.utilisateur.auth_wall;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Fragment fragment;

    public ActivityStoreSupplier(Fragment fragment){
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // requireActivity throws while the fragment is detached.
        return fragment.requireActivity().getViewModelStore();
    }

}
