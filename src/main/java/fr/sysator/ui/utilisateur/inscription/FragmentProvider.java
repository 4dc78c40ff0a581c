package fr.sysator.ui.utilisateur.inscription;

import androidx.fragment.app.Fragment;

import de.a_2;

import ee.u_2;

/**
 * Returns the fragment itself, which serves as the view model store owner.
 */
public final class FragmentProvider extends u_2 implements a_2 {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // de.a_2
    public final Fragment invoke() {
        return this.fragment;
    }
}
