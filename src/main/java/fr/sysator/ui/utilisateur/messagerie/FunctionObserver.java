/*
 * Adapts a one-argument Kotlin function into a LiveData Observer by passing each onChanged value
 * to that function. Equality and hash code delegate to the wrapped function, so two adapters
 * around the same function compare equal and hash alike.
 */
package fr.sysator.ui.utilisateur.messagerie;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
   private final Function1 function;

   FunctionObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final boolean equals(Object other) {
      // An object can be equal only if it is both an Observer and a FunctionAdapter; any other
      // object gives false.
      if(other instanceof Observer && other instanceof FunctionAdapter) {
         return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      }

      return false;
   }

   @Override
   public final Function getFunctionDelegate() {
      return (Function)this.function;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
