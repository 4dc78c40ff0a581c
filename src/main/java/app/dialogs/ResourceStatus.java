package app.dialogs;

import xd.EnumEntries;
import xd.EnumEntriesKt;

/**
 * Load state held by Resource.
 */
public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING;

    private static final EnumEntries<ResourceStatus> entries = EnumEntriesKt.a(values());
}
