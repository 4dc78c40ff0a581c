/*
 * Adapts a one-argument function into a LiveData Observer. Each onChanged value is passed straight
 * to the wrapped function, and equals and hashCode are both based on that function, as returned by
 * getFunctionDelegate.
 */
package fr.sysator.ui.moteur.produits;

import androidx.lifecycle.Observer;

import functions.Function1;

import runtime.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import core.FunctionDelegate;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkArg(function, "function");

        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Anything that is not both an Observer and a FunctionAdapter is unequal, null included,
        // because instanceof is false for null.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        // Two adapters match when Intrinsics.sameValue holds for their delegates.
        return Intrinsics.sameValue(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final FunctionDelegate<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
