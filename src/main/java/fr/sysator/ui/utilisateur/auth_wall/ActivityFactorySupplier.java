/*
 * Supplies the activity's default ViewModelProvider.Factory for activity-scoped ViewModels such as
 * AuthWallFragment's MenuViewModel.
 */
package fr.sysator.ui.utilisateur.auth_wall;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    final Fragment fragment;

    public ActivityFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // No fallback: requireActivity throws if the fragment is detached when the lazy ViewModel
        // is first read.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

}
