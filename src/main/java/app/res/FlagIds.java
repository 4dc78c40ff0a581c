/*
 * Holds one fixed int and the resource id R.integer.transition_duration.
 */
package app.res;

import fr.sysator.R;

public abstract class FlagIds
{
  public static int FLAG = 2131361842;
  public static int transition_duration = R.integer.transition_duration;
}
