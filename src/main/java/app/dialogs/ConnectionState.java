package app.dialogs;

import xd.EnumEntries;
import xd.EnumEntriesKt;

/**
 * Connection state of the session.
 */
public enum ConnectionState {
    CONNECTED,
    DISCONNECTED;

    private static final EnumEntries<ConnectionState> entries = EnumEntriesKt.a(values());
}
