package app.res;

import fr.sysator.R;

/**
 * Drawable resources read by name.
 */
public abstract class DrawableIds
{
  public static int dm_discussion_left = R.drawable.dm_discussion_left;
  public static int dm_discussion_right = R.drawable.dm_discussion_right;
  public static int rangeEndBackground = R.drawable.range_end_background;
  public static int rangeEndSelectedBackground = R.drawable.range_end_selected_background;
  public static int rangeMiddleBackground = R.drawable.range_middle_background;
  public static int rangeStartBackground = R.drawable.range_start_background;
  public static int rangeStartSelectedBackground = R.drawable.range_start_selected_background;
  public static int reservedEndBackground = R.drawable.reserved_end_background;
  public static int reservedMiddleBackground = R.drawable.reserved_middle_background;
  public static int reservedStartBackground = R.drawable.reserved_start_background;
  public static int todayActiveBackground = R.drawable.today_active_background;
  public static int todayBackground = R.drawable.today_background;
}
