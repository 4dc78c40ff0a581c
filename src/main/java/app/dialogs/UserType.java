package app.dialogs;

import xd.EnumEntries;
import xd.EnumEntriesKt;

/**
 * User type with its string value.
 */
public enum UserType {
    UTILISATEUR("utilisateur");

    private static final EnumEntries<UserType> entries = EnumEntriesKt.a(values());
    private final String value;

    UserType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
