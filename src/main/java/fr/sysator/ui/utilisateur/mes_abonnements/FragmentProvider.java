/*
 * Returns the fragment captured at construction, so the fragment itself becomes the
 * ViewModelStoreOwner that the owner Lazy resolves to.
 */
package fr.sysator.ui.utilisateur.mes_abonnements;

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
