/*
 * Reverses a list in place after the Kotlin null-check helper rejects a null list.
 */
package app.collections;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

abstract class ListUtilsKt {
    public static final <T> void reverseInPlace(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Collections.reverse(list);
    }
}
