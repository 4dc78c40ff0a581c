/*
 * Wraps a fragment in a no-argument function that returns it unchanged, so it can be passed where
 * a Function0 producer is expected.
 */
package fr.sysator.ui.utilisateur.recovery_mdp;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
