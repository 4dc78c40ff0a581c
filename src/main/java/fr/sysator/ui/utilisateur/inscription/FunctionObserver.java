package fr.sysator.ui.utilisateur.inscription;

import androidx.lifecycle.Observer;

import de.l_2;

import ee.n_2;
import ee.t_2;

import pd.g_2;

// Adapts a function to a LiveData observer
final class FunctionObserver implements Observer, n_2 {
    private final l_2 function;

    FunctionObserver(l_2 function) {
        t_2.f(function, "function");
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object object) {
        this.function.k(object);
    }

    /**
     * Two adapters are equal when they wrap the same function, so re-observing with a new wrapper
     * matches the earlier one. hashCode follows the same function.
     */
    public final boolean equals(Object object) {
        if ((object instanceof Observer) && (object instanceof n_2)) {
            return t_2.a(getFunctionDelegate(), ((n_2) object).getFunctionDelegate());
        }
        return false;
    }

    @Override // ee.n_2
    public final g_2 getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
