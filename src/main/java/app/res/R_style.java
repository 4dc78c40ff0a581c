/*
 * Holds style resource ids by name, each the R.style constant copied when the class initialises.
 */
package app.res;

import fr.sysator.R;

/**
 * Style resources read by name.
 */
public abstract class R_style
{
  public static int highlightedDayText = R.style.highlightedDayText;
  public static int indiceTextAppearance = R.style.indiceTextAppearance;
  public static int indiceTextAppearanceSelected = R.style.indiceTextAppearanceSelected;
  public static int reservedDayText = R.style.reservedDayText;
}
