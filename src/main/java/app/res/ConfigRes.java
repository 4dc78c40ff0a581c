package app.res;

import fr.sysator.R;

/**
 * Menu resource ids of the screens' configurations, read by name.
 */
public abstract class ConfigRes
{
  /**
   * The field name drops the resource's underscore: annonce_pap becomes annoncePap.
   */
  public static int annoncePap = R.menu.annonce_pap;
}
