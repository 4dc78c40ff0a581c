package fr.sysator.ui.utilisateur.inscription;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import de.a_2;

import ee.u_2;

import pd.m_2;

public final class CreationExtrasProvider extends u_2 implements a_2 {
    final a_2 function;
    final m_2 lazy;

    public CreationExtrasProvider(a_2 function0, m_2 lazy) {
        super(0);
        this.function = function0;
        this.lazy = lazy;
    }

    /**
     * Extras from the optional function win when it returns non-null. Otherwise the owner's
     * default extras are used. An owner without a default factory gets the fallback v1.a_2.b_2.c.
     */
    @Override // de.a_2
    public final v1.a_2 invoke() {
        a_2 function0 = this.function;
        if (function0 != null) {
            v1.a_2 creationExtras3 = (v1.a_2) function0.invoke();
            if (creationExtras3 != null) {
                return creationExtras3;
            }
        }
        ViewModelStoreOwner ownerOf = FragmentViewModelLazyKt.a(this.lazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : v1.a_2.b_2.c;
    }
}
