/*
 * Draws a selected date range on a MaterialCalendarView using three decorators: one for the first
 * date, one for the inner dates and one for the last date, each with its own background. apply
 * removes the set added by the previous call before adding the new one. It then keeps the new set
 * in decorators, so the next apply or clear can remove it. The two flags swap the edge backgrounds
 * for their selected variants.
 */
package calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.res.DrawableIds;

public final class DecoratorManager {
   private final Context context;
   private final Drawable defaultBackground;
   /**
    * Empty until the first apply, so a clear before that removes nothing.
    */
   private List decorators;
   private final Drawable edgeBackground;
   private final Drawable middleBackground;
   private final Drawable selectedBackground;
   private final Drawable selectedEdgeBackground;

   public DecoratorManager(Context context) {
      this.context = context;
      Resources resources = context.getResources();
      // getDrawable may return null; buildDecorators checks each drawable it picks and throws if
      // that drawable is missing.
      this.defaultBackground = ResourcesCompat.getDrawable(resources, DrawableIds.rangeStartBackground, null);
      this.selectedBackground = ResourcesCompat.getDrawable(context.getResources(), DrawableIds.rangeStartSelectedBackground, null);
      this.middleBackground = ResourcesCompat.getDrawable(context.getResources(), DrawableIds.rangeMiddleBackground, null);
      this.edgeBackground = ResourcesCompat.getDrawable(context.getResources(), DrawableIds.rangeEndBackground, null);
      this.selectedEdgeBackground = ResourcesCompat.getDrawable(context.getResources(), DrawableIds.rangeEndSelectedBackground, null);
      this.decorators = CollectionsKt.emptyList();
   }

   // One decorator for the first date, one for the dates in between and one for the last date
   private final List buildDecorators(List selectedDates, boolean leftSelected, boolean rightSelected) {
      CalendarDay[] edges = new CalendarDay[2];
      // With an empty list both edges are null, so the left and right decorators match no day.
      // With one date, first and last are the same day and both decorators apply to it.
      CalendarDay first = edges[0] = (CalendarDay)CollectionsKt.firstOrNull(selectedDates);
      CalendarDay last = edges[1] = (CalendarDay)CollectionsKt.lastOrNull(selectedDates);
      // Middle dates are all distinct dates other than the two edges, and duplicates collapse into
      // the set. Example: dates A, B, C, D give A to the left decorator, {B, C} to the middle one
      // and D to the right one.
      Set middleDates = CollectionsKt.subtract(selectedDates, CollectionsKt.toSet(CollectionsKt.listOf(edges)));
      Context leftContext = this.context;
      Drawable drawable;
      if (leftSelected) {
         drawable = this.selectedBackground;
         Intrinsics.checkNotNull(drawable);
      } else {
         drawable = this.defaultBackground;
         Intrinsics.checkNotNull(drawable);
      }

      LeftDateDecorator leftDecorator = new LeftDateDecorator(leftContext, first, drawable);
      Context middleContext = this.context;
      drawable = this.middleBackground;
      Intrinsics.checkNotNull(drawable);
      MiddleDatesDecorator middleDecorator = new MiddleDatesDecorator(middleContext, middleDates, drawable);
      Context rightContext = this.context;
      if (rightSelected) {
         drawable = this.selectedEdgeBackground;
         Intrinsics.checkNotNull(drawable);
      } else {
         drawable = this.edgeBackground;
         Intrinsics.checkNotNull(drawable);
      }

      RightDateDecorator rightDecorator = new RightDateDecorator(rightContext, last, drawable);
      return CollectionsKt.listOf(new DayViewDecorator[]{leftDecorator, middleDecorator, rightDecorator});
   }

   public final void apply(MaterialCalendarView calendar, List selectedDates, boolean leftSelected, boolean rightSelected) {
      // Removing the old set first keeps a single set of range decorators on the view across
      // repeated calls.
      this.clear(calendar);
      this.context.getResources();
      List list = this.buildDecorators(selectedDates, leftSelected, rightSelected);
      calendar.addDecorators(list);
      // Stored after adding, so clear can later remove exactly these instances.
      this.decorators = list;
   }

   public final void clear(MaterialCalendarView calendar) {
      Iterator iterator = this.decorators.iterator();

      while(iterator.hasNext()) {
         DayViewDecorator decorator = (DayViewDecorator)iterator.next();
         calendar.removeDecorator(decorator);
      }

   }
}
