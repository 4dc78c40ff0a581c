package app.res;

import fr.sysator.R;

/**
 * Colour resources read by name.
 */
public abstract class ColorIds
{
  public static int dm_contact_name = R.color.dm_contact_name;
  public static int dm_date = R.color.dm_date;
  public static int promoDotColor = R.color.promoDotColor;
}
