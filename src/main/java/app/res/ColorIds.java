/*
 * Maps names to colour resource ids, so code can refer to colours through these fields rather than
 * through the generated R class. Each field starts as the R constant of the matching name and,
 * being static but not final, holds whatever value was last assigned to it. Nothing here resolves
 * a colour: callers do that with a context, as ColorUtils.resolveColor does through
 * ContextCompat.getColor.
 */
package app.res;

import fr.sysator.R;

/**
 * Colour resource ids, read by name; each holds the R value of the colour of that name.
 */
public abstract class ColorIds
{
  /**
   * defaultColor is a resource id, not a colour, so passing it straight to a setter that expects
   * an ARGB int would paint with the id's bits; resolve it against a context first.
   */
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
  public static int buttonAccent = R.color.buttonAccent;
  public static int foregroundLight = R.color.foregroundLight;
  public static int foregroundDark = R.color.foregroundDark;
  public static int mapCircleFill = R.color.mapCircleFill;
  /**
   * The primary diagnostic series holds seven ids, lettered A to G, and the secondary series that
   * follows uses the same letters.
   */
  public static int diagnosticPrimaryA = R.color.diagnosticPrimaryA;
  public static int diagnosticPrimaryB = R.color.diagnosticPrimaryB;
  public static int diagnosticPrimaryC = R.color.diagnosticPrimaryC;
  public static int diagnosticPrimaryD = R.color.diagnosticPrimaryD;
  public static int diagnosticPrimaryE = R.color.diagnosticPrimaryE;
  public static int diagnosticPrimaryF = R.color.diagnosticPrimaryF;
  public static int diagnosticPrimaryG = R.color.diagnosticPrimaryG;
  public static int diagnosticSecondaryA = R.color.diagnosticSecondaryA;
  public static int diagnosticSecondaryB = R.color.diagnosticSecondaryB;
  public static int diagnosticSecondaryC = R.color.diagnosticSecondaryC;
  public static int diagnosticSecondaryD = R.color.diagnosticSecondaryD;
  public static int diagnosticSecondaryE = R.color.diagnosticSecondaryE;
  public static int diagnosticSecondaryF = R.color.diagnosticSecondaryF;
  public static int diagnosticSecondaryG = R.color.diagnosticSecondaryG;
  public static int deleteBackground = R.color.deleteBackground;

  // Messaging (inbox, conversation, reply templates)
  public static int filtreAucun = R.color.filtreAucun;
  public static int filtreNonLu = R.color.filtreNonLu;
  /**
   * iconTint is read like the other fields, through a context lookup that returns the colour for
   * that context's configuration, so the same id can give different colours in different
   * configurations.
   */
  public static int iconTint = R.color.iconTint;
  /** Read as a screen menu (the stay summary's config), so the menu of that name. */
  public static int background = R.menu.background;
}
