package app.res;

import fr.sysator.R;

/**
 * Boolean resource ids, read by name.
 */
public abstract class BoolIds
{
  /**
   * Holds only the resource id; read the value with Resources.getBoolean.
   */
  public static int isTablet = R.bool.isTablet;
}
