/*
 * Adapts a Kotlin Function1 into a LiveData Observer, so the fragment's lambdas can observe
 * LiveData. Equality is defined by the wrapped function.
 */
package fr.sysator.ui.utilisateur.auth_wall;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 delegate;

    FunctionObserver(Function1 function) {
        this.delegate = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that is also a FunctionAdapter is equal when both wrap an equal function,
        // even if its class is a different adapter.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // Every value, including null, is passed straight through; the lambdas must check for null
        // themselves.
        delegate.invoke(obj);
    }
}
