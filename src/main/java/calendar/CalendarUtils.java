/*
 * Turns a CalendrierItem into calendar decorations. decorate first limits the MaterialCalendarView
 * to the item's start and end dates. It then walks each Plage day by day, adding a StageDecorator
 * for every reserved day and a PromoDecorator for every promo day. Dates arrive as strings and go
 * through parseCalendar, which uses yyyy-MM-dd by default in the French locale, and then
 * toCalendarDay, which keeps only the year, month and day.
 */
package calendar;

import android.content.Context;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import fr.sysator.data.model.CalendrierItem;
import fr.sysator.data.model.Plage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CalendarUtils {
   public static final CalendarUtils INSTANCE = new CalendarUtils();
   // CalendarDay month numbers (zero-based in material-calendarview 1.4), indexed by the zero-based Calendar month
   private static final List MONTHS = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11});

   private CalendarUtils() {
   }

   /**
    * Applies the default for pattern: when bit 2 of mask is set, pattern becomes null, so
    * parseCalendar uses yyyy-MM-dd.
    */
   public static Calendar parseCalendar$default(CalendarUtils utils, String value, String pattern, int mask, Object unused) {
      if ((mask & 2) != 0) {
         pattern = null;
      }

      return utils.parseCalendar(value, pattern);
   }

   // Takes a timestamp in seconds
   private final Calendar toCalendar(long seconds) {
      Calendar calendar = Calendar.getInstance();
      // Seconds are scaled to milliseconds; decorate passes the current time divided by 1000, so
      // sub-second precision is dropped.
      calendar.setTimeInMillis(seconds * 1000L);
      Intrinsics.checkNotNull(calendar);
      return calendar;
   }

   public final void decorate(Context context, CalendrierItem calendrierItem, MaterialCalendarView calendarView) {
      // Both bounds come from the item's start and end strings; a string that does not parse makes
      // parseCalendar throw before any plage is drawn.
      calendarView.state().edit().setMinimumDate(this.parseCalendarDay(calendrierItem.getCalendrierDebutFormat())).setMaximumDate(this.parseCalendarDay(calendrierItem.getCalendrierFinFormat())).commit();
      ArrayList plages = calendrierItem.getPlages();
      if (plages != null) {
         Calendar now = this.toCalendar((new Date()).getTime() / 1000L);
         Iterator iterator = plages.iterator();

         while(iterator.hasNext()) {
            Plage plage = (Plage)iterator.next();
            // A plage that is both reserved and promo is drawn only as reserved, because the promo
            // check sits in the else branch.
            if (plage.isReserve()) {
               CalendarUtils utils = INSTANCE;
               Calendar day = utils.parseCalendar(plage.getDateDebut(), null);
               Calendar end = utils.parseCalendar(plage.getDateFin(), null);
               // Field 5 is the day of month, so the walk runs to one day past the plage's end
               // date, and that extra day is the one marked FIN. Example: start D and end D+1 give
               // DEBUT on D, MILIEU on D+1 and FIN on D+2.
               end.add(5, 1);
               // The first day is marked as the start unless it is the reference day
               boolean isFirst = true;
               // Fields 1, 2 and 5 are the year, month and day of month, so a range that starts
               // today gets MILIEU on its first day instead of DEBUT.
               if (day.get(1) == now.get(1) && day.get(2) == now.get(2) && day.get(5) == now.get(5)) {
                  isFirst = false;
               }

               while(day.compareTo(end) <= 0) {
                  CalendarUtils current = INSTANCE;
                  DayStage stage;
                  if (isFirst) {
                     stage = DayStage.DEBUT;
                  } else if (Intrinsics.areEqual(day, end)) {
                     stage = DayStage.FIN;
                  } else {
                     stage = DayStage.MILIEU;
                  }

                  StageDecorator decorator = new StageDecorator(context, current.toCalendarDay(day), stage);
                  calendarView.addDecorator(decorator);
                  if (isFirst) {
                     isFirst = false;
                  }

                  day.add(5, 1);
               }
            } else if (plage.isPromo()) {
               CalendarUtils utils = INSTANCE;
               Calendar day = utils.parseCalendar(plage.getDateDebut(), null);

               // The promo walk includes the end date itself and adds one dot decorator per day.
               for(Calendar end = utils.parseCalendar(plage.getDateFin(), null); day.compareTo(end) <= 0; day.add(5, 1)) {
                  calendarView.addDecorator(new PromoDecorator(context, INSTANCE.toCalendarDay(day)));
               }
            }
         }
      }

   }

   public final CalendarDay toCalendarDay(Calendar calendar) {
      int month = calendar.get(2);
      int year = calendar.get(1);
      // Calendar months start at 0, as CalendarDay months do.
      return CalendarDay.from(year, (Integer)MONTHS.get(month), calendar.get(5));
   }

   public final CalendarDay parseCalendarDay(String value) {
      return this.toCalendarDay(this.parseCalendar(value, null));
   }

   public final Calendar parseCalendar(String value, String pattern) {
      try {
         // A null or blank pattern falls back to yyyy-MM-dd; the French locale only matters for
         // patterns that contain month or day names.
         String format = pattern == null || StringsKt.isBlank(pattern) ? "yyyy-MM-dd" : pattern;
         SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.FRENCH);
         Calendar calendar = Calendar.getInstance();
         Date date = dateFormat.parse(value);
         Intrinsics.checkNotNull(date);
         calendar.setTimeInMillis(date.getTime());
         Intrinsics.checkNotNull(calendar);
         return calendar;
      } catch (Throwable throwable) {
         // A ParseException, or any other failure such as a null value, leaves this method
         // unchecked through sneakyThrow, so callers get no declared exception to catch.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
