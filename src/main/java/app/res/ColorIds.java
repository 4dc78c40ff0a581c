package app.res;

import fr.sysator.R;

/**
 * Colour resource ids, read by name; each holds the R value of the colour of that name.
 */
public abstract class ColorIds
{
  public static int defaultColor = R.color.defaultColor;
  public static int dm_contact_name = R.color.dm_contact_name;
  public static int dm_date = R.color.dm_date;
  public static int lightBlueBackground = R.color.lightBlueBackground;
  public static int lightBlueForeground = R.color.lightBlueForeground;
  public static int lightGreenBackground = R.color.lightGreenBackground;
  public static int lightGreenForeground = R.color.lightGreenForeground;
  public static int orangeBackground = R.color.orangeBackground;
  public static int orangeForeground = R.color.orangeForeground;
  public static int pinkBackground = R.color.pinkBackground;
  public static int pinkForeground = R.color.pinkForeground;
  public static int promoDotColor = R.color.promoDotColor;
  public static int purpleBackground = R.color.purpleBackground;
  public static int purpleForeground = R.color.purpleForeground;
  public static int yellowBackground = R.color.yellowBackground;
  public static int yellowForeground = R.color.yellowForeground;
  public static int markerTint = R.color.markerTint;

  // Messaging (inbox, conversation, reply templates)
  public static int filtreAucun = R.color.filtreAucun;
  public static int filtreNonLu = R.color.filtreNonLu;
  public static int iconTint = R.color.iconTint;
}
