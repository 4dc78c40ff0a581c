/*
 * Exposes four animation resource ids as static fields, each copying the R.anim value of its name.
 */
package res;

import fr.sysator.R;

/**
 * Animation resource ids, read by name.
 */
public abstract class AnimationIds
{
  public static int fab_open = R.anim.fab_open;
  public static int fab_close = R.anim.fab_close;
  public static int rotate_forward = R.anim.rotate_forward;
  public static int rotate_backward = R.anim.rotate_backward;
}
