/*
 * Forwards each LiveData value to the wrapped Function1 and ignores what it returns; equals and
 * hashCode both follow the wrapped function, not the wrapper.
 */
package fr.sysator.ui.utilisateur.recovery_mdp;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

// Wraps a Kotlin function so it can be registered as a LiveData observer.
final class RecoveryMdpFunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    RecoveryMdpFunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another Observer that is also a FunctionAdapter holding an equal function;
        // hashCode uses that same function, so the two stay consistent.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
