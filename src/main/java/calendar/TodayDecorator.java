/*
 * Highlights a single day with a today background and the highlighted text style, starting at
 * today when constructed. updateDay moves the highlighted day and swaps the background between the
 * plain and active today drawables, so one instance can be moved to other days.
 */
package calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.TextAppearanceSpan;

import androidx.core.content.res.ResourcesCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.res.DrawableIds;
import app.res.R_style;

public final class TodayDecorator implements DayViewDecorator {
   public static final TodayDecorator.Companion Companion = new TodayDecorator.Companion((DefaultConstructorMarker)null);
   private final Context context;
   private CalendarDay currentDay;
   private Drawable drawable;

   public TodayDecorator(Context context) {
      this.context = context;
      // currentDay is read once here; it does not advance on its own if the date changes while the
      // decorator is alive.
      CalendarDay today = CalendarDay.today();
      this.currentDay = today;
      this.drawable = ResourcesCompat.getDrawable(context.getResources(), DrawableIds.todayBackground, null);
   }

   @Override
   public void decorate(DayViewFacade view) {
      Drawable drawable = this.drawable;
      // Throws if the drawable resource resolved to null.
      Intrinsics.checkNotNull(drawable);
      view.setBackgroundDrawable(drawable);
      view.addSpan(new TextAppearanceSpan(this.context, R_style.highlightedDayText));
   }

   @Override
   public boolean shouldDecorate(CalendarDay day) {
      return Intrinsics.areEqual(day, this.currentDay);
   }

   public final void updateDay(CalendarDay date, int state) {
      this.currentDay = date;
      // A state of 1 selects the active background; every other value, including 0, restores the
      // plain one.
      if (state == 1) {
         this.drawable = ResourcesCompat.getDrawable(this.context.getResources(), DrawableIds.todayActiveBackground, null);
      } else {
         this.drawable = ResourcesCompat.getDrawable(this.context.getResources(), DrawableIds.todayBackground, null);
      }

   }

   /**
    * The companion holds no members.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }
   }
}
