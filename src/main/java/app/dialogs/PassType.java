/*
 * Names the single pass kind, PASS_AVANT_PREMIERE, whose getValue returns "pass-avant-premiere".
 */
package app.dialogs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PassType {
    PASS_AVANT_PREMIERE("pass-avant-premiere");

    private static final EnumEntries<PassType> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    PassType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
