/*
 * Adapts a one-argument function to a LiveData Observer and forwards each emitted value to it.
 * Equality and hash code come from the wrapped function, so two adapters around the same function
 * count as one observer.
 */
package fr.sysator.ui.utilisateur.recovery_mdp;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean equals;
        // Only objects that are both an Observer and a FunctionAdapter can be equal; anything else
        // compares unequal.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            equals = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
