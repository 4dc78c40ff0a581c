/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, forwarding each emitted value to
 * the function and discarding its result.
 */
package fr.sysator.ui.proposer;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ProposerFragment$FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    ProposerFragment$FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * Two wrappers around the same function compare equal, so LiveData can match a fresh wrapper
     * against a registered one, for example in removeObserver.
     */
    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate so that it stays consistent with equals.
        return getFunctionDelegate().hashCode();
    }
}
