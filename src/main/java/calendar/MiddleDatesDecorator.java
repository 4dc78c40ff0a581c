/*
 * Paints the inner dates of a selected range with one shared background and leaves the text style
 * unchanged. Membership is checked against the set built by DecoratorManager, which already
 * excludes the first and last dates.
 */
package calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Set;

public final class MiddleDatesDecorator implements DayViewDecorator {
   private final Context context;
   private final Set middleDates;
   private final Drawable middleDrawable;

   public MiddleDatesDecorator(Context context, Set middleDates, Drawable middleDrawable) {
      this.context = context;
      this.middleDates = middleDates;
      this.middleDrawable = middleDrawable;
   }

   @Override
   public void decorate(DayViewFacade view) {
      view.setBackgroundDrawable(this.middleDrawable);
   }

   @Override
   public boolean shouldDecorate(CalendarDay day) {
      // An empty set matches no day, as happens with ranges of one or two dates.
      return this.middleDates.contains(day);
   }
}
