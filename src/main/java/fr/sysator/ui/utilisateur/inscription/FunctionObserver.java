/*
 * Wraps a Kotlin Function1 as a LiveData Observer, so each emitted value is passed straight to the
 * function. Equality and hashing go through the wrapped function, so two wrappers around the same
 * function count as the same observer.
 */
package fr.sysator.ui.utilisateur.inscription;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

// Adapts a function to a LiveData observer
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        // A null function fails here at construction rather than later, on the first emission.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }

    /**
     * Matches any object that is both an Observer and a FunctionAdapter with an equal delegate,
     * not only instances of this class.
     */
    public final boolean equals(Object object) {
        if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate());
        }
        return false;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * Hashes the delegate, which keeps hashCode consistent with equals.
     */
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
