/*
 * Marks one promo day with a small coloured dot. CalendarUtils adds one instance for each day of
 * each promo range, so a range of n days gives n decorators.
 */
package calendar;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import kotlin.jvm.internal.Intrinsics;

import app.res.ColorIds;

public final class PromoDecorator implements DayViewDecorator {
   private final Context context;
   private CalendarDay currentDay;

   public PromoDecorator(Context context, CalendarDay currentDay) {
      this.context = context;
      this.currentDay = currentDay;
   }

   @Override
   public void decorate(DayViewFacade view) {
      // The dot has radius 9 and takes its colour from the promo colour resource; no background is
      // set here.
      view.addSpan(new DotSpan(9.0F, ContextCompat.getColor(this.context, ColorIds.promoDotColor)));
   }

   @Override
   public boolean shouldDecorate(CalendarDay day) {
      return Intrinsics.areEqual(day, this.currentDay);
   }
}
