/*
 * Adapts a one-argument function into a LiveData observer, passing each new value straight to the
 * function. Equality and hash code follow the wrapped function, so two adapters around the same
 * function count as the same observer.
 */
package fr.sysator.ui.utilisateur.mes_favoris;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function1) {
        // A null function is rejected here, at construction, instead of failing on the first
        // change.
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        Observer observer;
        // Any other object that is both an observer and a function adapter is compared by its
        // delegate; every other object is unequal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            observer = (Observer) obj;
        } else {
            observer = null;
        }
        if (observer == null) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
