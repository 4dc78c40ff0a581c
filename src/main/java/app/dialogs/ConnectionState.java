/*
 * Two connection states, CONNECTED and DISCONNECTED, with a private Kotlin entries list built from
 * values().
 */
package app.dialogs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionState {
    CONNECTED,
    DISCONNECTED;

    private static final EnumEntries<ConnectionState> entries = EnumEntriesKt.enumEntries(values());
}
