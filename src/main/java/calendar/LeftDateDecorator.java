/*
 * Gives the first date of a selected range the background passed in by DecoratorManager, plus the
 * highlighted text style. It matches a single day by equality, so a null leftDate matches no day.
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

public final class LeftDateDecorator implements DayViewDecorator {
   private final Context context;
   private final CalendarDay leftDate;
   private final Drawable leftDrawable;

   public LeftDateDecorator(Context context, CalendarDay leftDate, Drawable leftDrawable) {
      this.context = context;
      this.leftDate = leftDate;
      this.leftDrawable = leftDrawable;
   }

   @Override
   public void decorate(DayViewFacade view) {
      view.setBackgroundDrawable(this.leftDrawable);
      // A new text appearance span is built from the style resource on every decorate call.
      view.addSpan(new TextAppearanceSpan(this.context, R_style.highlightedDayText));
   }

   @Override
   public boolean shouldDecorate(CalendarDay day) {
      return Intrinsics.areEqual(this.leftDate, day);
   }
}
