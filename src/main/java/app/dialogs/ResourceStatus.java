/*
 * Three load states, SUCCESS, ERROR and LOADING, which Resource's factory methods assign.
 */
package app.dialogs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING;

    private static final EnumEntries<ResourceStatus> entries = EnumEntriesKt.enumEntries(values());
}
