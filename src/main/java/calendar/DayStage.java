/*
 * Position of a day within a reserved range, which selects that day's background in
 * StageDecorator.
 */
package calendar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DayStage {
   DEBUT,
   MILIEU,
   FIN;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
