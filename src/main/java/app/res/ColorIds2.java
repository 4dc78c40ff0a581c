package app.res;

import fr.sysator.R;

/**
 * These six values run in steps of one, from 2131623937 to 2131623942. They are still mutable, so
 * it is safer to read each one by name than to derive one from another.
 */
public abstract class ColorIds2
{
  public static int COLOR_LA = 2131623937;

  public static int COLOR_LB = 2131623938;

  public static int COLOR_LC = 2131623939;

  public static int COLOR_LD = 2131623940;

  public static int COLOR_LE = 2131623941;

  public static int COLOR_LF = 2131623942;

  // Menus read by name: each holds the R value of the menu of that name, in snake case.
  public static int DEFAULT = R.menu.menu_default;
  public static int liste_annonces = R.menu.liste_annonces;
  public static int toolbarMenu = R.menu.toolbar_menu;
  public static int tarifsBackground = R.menu.tarifs_background;
  // Login wall, sign-up, activation and password recovery
  public static int colorPrimary = R.menu.color_primary;
  public static int recovery_form_color = R.menu.recovery_form_color;

  // Messaging (inbox, conversation, reply templates)
  public static int messagerieListe = R.menu.messagerie_liste;
  public static int messagerieDetail = R.menu.messagerie_detail;
  public static int abuseReportColor = R.menu.abuse_report_color;
}
