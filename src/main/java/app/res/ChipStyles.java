package app.res;

import fr.sysator.R;

/**
 * Theme attributes of the chip styles, read by name; each holds the R value of the attribute of that name.
 */
public abstract class ChipStyles
{
  /**
   * These are attribute ids, not style ids; resolve them through the theme.
   */
  public static int templateChip = R.attr.templateChip;
  public static int actionChip = R.attr.actionChip;
}
