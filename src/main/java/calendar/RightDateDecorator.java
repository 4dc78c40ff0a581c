/*
 * Counterpart of LeftDateDecorator for the last date of a selected range. It applies the same
 * highlighted text style, with the end background chosen by DecoratorManager. A null rightDate
 * matches no day.
 */
package calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.TextAppearanceSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import kotlin.jvm.internal.Intrinsics;

import app.res.R_style;

public final class RightDateDecorator implements DayViewDecorator {
   private final Context context;
   private final CalendarDay rightDate;
   private final Drawable rightDrawable;

   public RightDateDecorator(Context context, CalendarDay rightDate, Drawable rightDrawable) {
      this.context = context;
      this.rightDate = rightDate;
      this.rightDrawable = rightDrawable;
   }

   @Override
   public void decorate(DayViewFacade view) {
      view.setBackgroundDrawable(this.rightDrawable);
      view.addSpan(new TextAppearanceSpan(this.context, R_style.highlightedDayText));
   }

   @Override
   public boolean shouldDecorate(CalendarDay day) {
      // When the range holds one date, this decorator and the left one both match that day, and
      // each sets a background on it.
      return Intrinsics.areEqual(this.rightDate, day);
   }
}
