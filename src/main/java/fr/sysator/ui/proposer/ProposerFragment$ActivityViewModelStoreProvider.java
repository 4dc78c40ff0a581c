/*
 * Supplies the host activity's ViewModelStore on each call, so any view model created through it
 * is scoped to the activity rather than to the fragment.
 */
package fr.sysator.ui.proposer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProposerFragment$ActivityViewModelStoreProvider extends Lambda implements Function0 {
    final Fragment $this_activityViewModels;

    public ProposerFragment$ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}
