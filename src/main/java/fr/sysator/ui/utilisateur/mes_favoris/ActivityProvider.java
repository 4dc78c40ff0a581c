/*
 * Returns the very fragment it was given, not its activity. The favourites view model setup uses
 * that fragment as its store owner, so that view model lives in the fragment's own store.
 */
package fr.sysator.ui.utilisateur.mes_favoris;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function0 {
    final Fragment $this_parentFragmentViewModels;

    public ActivityProvider(Fragment fragment) {
        super(0);
        this.$this_parentFragmentViewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_parentFragmentViewModels;
    }
}
