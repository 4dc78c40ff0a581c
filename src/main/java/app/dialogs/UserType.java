/*
 * One user kind, UTILISATEUR, whose getValue returns "utilisateur"; a private Kotlin entries list
 * is built from values().
 */
package app.dialogs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserType {
    UTILISATEUR("utilisateur");

    private static final EnumEntries<UserType> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    UserType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
