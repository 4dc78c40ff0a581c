/*
 * Adapts a Kotlin Function1 to a LiveData Observer: onChanged passes each emitted value straight
 * to the wrapped function.
 */
package fr.sysator.ui.detail_annonce.abus;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

    final class FunctionObserver implements Observer, FunctionAdapter {

        private final Function1 function;

        FunctionObserver(Function1 function) {

            // A null function is rejected here with an exception, rather than failing at the first
            // emission.
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        /**
         * Two adapters are equal when they wrap the same function, and hashCode also follows the
         * function, which keeps equals and hashCode consistent.
         */
        public final boolean equals(Object other) {

            if (other instanceof Observer && other instanceof FunctionAdapter) {

                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
            }

            return false;
        }

        public final Function<?> getFunctionDelegate() {

            return this.function;
        }

        public final int hashCode() {

            return this.getFunctionDelegate().hashCode();
        }

        public final void onChanged(Object value) {

            this.function.invoke(value);
        }

    }
