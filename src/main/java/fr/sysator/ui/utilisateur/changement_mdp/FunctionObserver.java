/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, forwarding each changed value to
 * it. Equality and hash code come from the wrapped function, so two observers wrapping the same
 * function compare equal.
 */
package fr.sysator.ui.utilisateur.changement_mdp;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

final class FunctionObserver implements Observer, FunctionAdapter {
  private final Function1 function;

  FunctionObserver(Function1 function1) {
    Intrinsics.checkNotNullParameter(function1, "function");
    this.function = function1;
  }

  public final boolean equals(Object obj) {
    // Only an object that is both an Observer and a FunctionAdapter can be equal to this one.
    return !(obj instanceof Observer) || !(obj instanceof FunctionAdapter) ? false : Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
  }

  public final Function getFunctionDelegate() {
    return this.function;
  }

  public final int hashCode() {
    return getFunctionDelegate().hashCode();
  }

  public final void onChanged(Object value) {
    this.function.invoke(value);
  }
}
