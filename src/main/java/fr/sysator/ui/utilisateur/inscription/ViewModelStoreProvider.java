package fr.sysator.ui.utilisateur.inscription;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import de.a_2;

import ee.u_2;

import pd.m_2;

/**
 * Gives the view model store of the shared owner. The store is fetched on each invoke, never at
 * construction.
 */
public final class ViewModelStoreProvider extends u_2 implements a_2 {
    final m_2 lazy;

    public ViewModelStoreProvider(m_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override // de.a_2
    public final ViewModelStore invoke() {
        return FragmentViewModelLazyKt.a(this.lazy).getViewModelStore();
    }
}
