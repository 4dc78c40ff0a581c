/*
 * Holds dimension resource ids by name; each is an id to resolve through Resources, not a size in
 * pixels.
 */
package app.res;

import fr.sysator.R;

/**
 * Dimension resources read by name.
 */
public abstract class DimenIds
{
  public static int indiceMargin = R.dimen.indiceMargin;
  public static int indiceSize = R.dimen.indiceSize;
  public static int indiceSizeSelected = R.dimen.indiceSizeSelected;
  public static int markerOffsetX = R.dimen.markerOffsetX;
  public static int markerOffsetY = R.dimen.markerOffsetY;
}
