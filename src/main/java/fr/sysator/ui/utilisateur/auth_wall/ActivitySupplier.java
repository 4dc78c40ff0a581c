/*
 * Returns the fragment it was built with. OwnerSupplier then uses it as the ViewModelStoreOwner
 * for fragment-scoped ViewModels.
 */
package fr.sysator.ui.utilisateur.auth_wall;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivitySupplier extends Lambda<Fragment> implements Function0<Fragment> {

    final  Fragment fragment;

    public ActivitySupplier(Fragment fragment){
        super(0);
        this.fragment =fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }

}
