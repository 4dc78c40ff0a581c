package res;

import fr.sysator.R;

/**
 * Integer resource ids, read by name.
 */
public abstract class IntegerRes
{
  /**
   * This holds the resource id, not the duration; resolve it through Resources.
   */
  public static int transitionDuration = R.integer.transitionDuration;
}
