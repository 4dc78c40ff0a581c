/*
 * Adapts a Kotlin Function1 into a LiveData Observer. Each onChanged value is handed to the
 * function, and its return value is dropped. Equality and hash code follow the wrapped function,
 * so two adapters around the same function object compare equal.
 */
package fr.sysator.ui.utilisateur.messagerie.conversation;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class LiveDataObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    /**
     * A null function is rejected here rather than failing later inside onChanged.
     */
    LiveDataObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    /**
     * Equality takes any Observer that is also a FunctionAdapter and compares the two delegates.
     * Wrappers of one function therefore count as the same observer in any structure that relies
     * on equals and hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
