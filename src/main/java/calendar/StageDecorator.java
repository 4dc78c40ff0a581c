/*
 * Paints one reserved day with the reserved text style and a background that depends on its
 * DayStage. CalendarUtils creates one instance per reserved day, and each instance matches only
 * its currentDay.
 */
package calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.style.TextAppearanceSpan;

import androidx.core.content.res.ResourcesCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.res.DrawableIds;
import app.res.R_style;

public final class StageDecorator implements DayViewDecorator {
   private final Context context;
   private CalendarDay currentDay;
   private final Drawable drawable;
   private final DayStage stage;

   public StageDecorator(Context context, CalendarDay currentDay, DayStage stage) {
      this.context = context;
      this.stage = stage;
      Resources resources = context.getResources();
      int drawableId;
      // DEBUT, FIN and MILIEU map to the start, end and middle reserved backgrounds; a DayStage
      // constant with no case here makes the constructor throw NoWhenBranchMatchedException.
      switch (stage) {
         case DEBUT:
            drawableId = DrawableIds.reservedStartBackground;
            break;
         case FIN:
            drawableId = DrawableIds.reservedEndBackground;
            break;
         case MILIEU:
            drawableId = DrawableIds.reservedMiddleBackground;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      // The drawable is resolved once per instance, at construction, rather than on each decorate
      // call.
      this.drawable = ResourcesCompat.getDrawable(resources, drawableId, null);
      this.currentDay = currentDay;
   }

   @Override
   public void decorate(DayViewFacade view) {
      Drawable drawable = this.drawable;
      // Throws if the resource lookup returned null, before anything is applied to the view.
      Intrinsics.checkNotNull(drawable);
      view.setBackgroundDrawable(drawable);
      view.addSpan(new TextAppearanceSpan(this.context, R_style.reservedDayText));
   }

   @Override
   public boolean shouldDecorate(CalendarDay day) {
      return Intrinsics.areEqual(day, this.currentDay);
   }
}
