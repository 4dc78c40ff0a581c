package res;

import fr.sysator.R;

/**
 * Menu resource ids of screens, read by name; each holds the R value of the menu of that name.
 */
public abstract class ScreenRes
{
  /**
   * This holds a menu resource id, to be inflated with a MenuInflater.
   */
  public static int contactScreen = R.menu.contact_screen;
}
