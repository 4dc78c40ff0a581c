package app.res;

import fr.sysator.R;

/**
 * Drawable resource ids, read by name; each holds the R value of the drawable of that name.
 */
public abstract class DrawableIds
{
  public static int dm_discussion_left = R.drawable.dm_discussion_left;
  public static int dm_discussion_right = R.drawable.dm_discussion_right;
  public static int notificationIcon = R.drawable.notification_icon;
  public static int notificationImageDefault = R.drawable.notification_image_default;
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
  public static int ic_map_on = R.drawable.ic_map_on;
  public static int ic_map_off = R.drawable.ic_map_off;
  public static int ic_close = R.drawable.ic_close;
  public static int ic_alerte = R.drawable.ic_alerte;
  public static int imagePlaceholder = R.drawable.image_placeholder;
  public static int placeholder = R.drawable.placeholder;
  public static int markerIcon = R.drawable.marker_icon;

  // Messaging (inbox, conversation, reply templates)
  public static int archiveIcon = R.drawable.archive_icon;
  public static int icFiltreAucun = R.drawable.ic_filtre_aucun;
  public static int icRadioChecked = R.drawable.ic_radio_checked;
  public static int icRadioUnchecked = R.drawable.ic_radio_unchecked;
  public static int manageTagsIcon = R.drawable.manage_tags_icon;
  public static int noTagIcon = R.drawable.no_tag_icon;
  public static int photoPlaceholder = R.drawable.photo_placeholder;
  public static int restoreIcon = R.drawable.restore_icon;
  public static int tagIcon = R.drawable.tag_icon;
  public static int tagSelectedIcon = R.drawable.tag_selected_icon;
  public static int templatesChipIcon = R.drawable.templates_chip_icon;
}
