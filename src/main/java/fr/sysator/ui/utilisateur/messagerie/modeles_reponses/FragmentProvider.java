/*
 * Returns the fragment it was built with on every call. The form fragment uses it as its owner
 * producer, so the fragment itself becomes the view model's owner.
 */
package fr.sysator.ui.utilisateur.messagerie.modeles_reponses;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
