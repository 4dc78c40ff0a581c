/*
 * Returns the fragment captured at construction; it is the first link of the view-model chain, and
 * OwnerProvider casts its result to ViewModelStoreOwner.
 */
package fr.sysator.ui.utilisateur.parametres_compte;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override // de.Function0
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
