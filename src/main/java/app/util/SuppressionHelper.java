/*
 * Attaches a suppressed exception to a cause through reflection, and supplies a Random instance.
 * The nested holder looks up the Throwable methods once, when its class is first initialised, and
 * addSuppressedException reads the cached Method from it on each call.
 */
package app.util;

import java.lang.reflect.Method;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public abstract class SuppressionHelper {

    public void addSuppressedException(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Method method = SuppressedMethods.addSuppressedMethod;
        // When no matching method was found, the call does nothing and leaves cause unchanged.
        if (method != null) {
            try {
                method.invoke(cause, exception);
            } catch (Throwable thrown) {
                // Anything invoke throws, including its InvocationTargetException wrapper,
                // propagates unchanged without a checked declaration.
                throw sneakyThrow(thrown);
            }
        }
    }

    public Random createRecoveryStrategy() {
        // Each call builds a new FallbackThreadLocalRandom.
        return new FallbackThreadLocalRandom();
    }

    // Rethrows the given throwable as is, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final class SuppressedMethods {
        public static final SuppressedMethods INSTANCE = new SuppressedMethods();
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        private SuppressedMethods() {
        }

        static {
            Method method;
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);
            int length = methods.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    method = null;
                    break;
                } else {
                    method = methods[i];
                    if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                        Class<?>[] parameterTypes = method.getParameterTypes();
                        Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                        // singleOrNull yields null unless there is exactly one parameter, so only
                        // addSuppressed(Throwable) matches.
                        if (Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), Throwable.class)) {
                            break;
                        }
                    }
                    i++;
                }
            }
            addSuppressedMethod = method;
            int length2 = methods.length;
            for (int i2 = 0; i2 < length2; i2++) {
                method = methods[i2];
                // Matches by name alone, taking the first public getSuppressed whatever its
                // parameters are.
                if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                    break;
                } else {
                    // Resetting here leaves null when the loop ends with no match.
                    method = null;
                }
            }
            getSuppressedMethod = method;
        }
    }
}
