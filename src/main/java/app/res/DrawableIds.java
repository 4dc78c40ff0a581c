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
  public static int ic_mes_annonces = R.drawable.ic_mes_annonces;
  public static int ic_messagerie = R.drawable.ic_messagerie;
  public static int ic_mes_alertes = R.drawable.ic_mes_alertes;
  public static int ic_mes_favoris = R.drawable.ic_mes_favoris;
  public static int ic_dossier_locataire = R.drawable.ic_dossier_locataire;
  public static int ic_mes_abonnements = R.drawable.ic_mes_abonnements;
  public static int ic_parametres = R.drawable.ic_parametres;
}
