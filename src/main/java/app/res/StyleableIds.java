/*
 * Pairs each custom view's attribute array with the indexes of its attributes inside that array,
 * as obtainStyledAttributes and TypedArray expect: the array selects which attributes to read, and
 * each index picks one value out of the result.
 */
package app.res;

import fr.sysator.R;

/**
 * Attribute sets of the custom views (res/values/attrs.xml) and the index of each attribute.
 */
public abstract class StyleableIds
{
  /**
   * The int[] fields share the array object with R.styleable rather than copying it, so writing
   * into DM or any other array here also changes R.styleable.DM.
   */
  public static int[] DM = R.styleable.DM;
  public static int DM_dPapDate = R.styleable.DM_dPapDate;
  public static int DM_dPapMessage = R.styleable.DM_dPapMessage;
  public static int DM_dPapMine = R.styleable.DM_dPapMine;
  public static int DM_dPapTransmitted = R.styleable.DM_dPapTransmitted;
  public static int[] PAPButtonBadge = R.styleable.PAPButtonBadge;
  /**
   * Index fields are positions within their own set only: PAPButtonBadge_badge is valid with a
   * TypedArray read through PAPButtonBadge and means nothing with another set's.
   */
  public static int PAPButtonBadge_badge = R.styleable.PAPButtonBadge_badge;
  public static int PAPButtonBadge_icon = R.styleable.PAPButtonBadge_icon;
  public static int PAPButtonBadge_iconColor = R.styleable.PAPButtonBadge_iconColor;
  public static int[] PAPDiagnosticElement = R.styleable.PAPDiagnosticElement;
  public static int PAPDiagnosticElement_description = R.styleable.PAPDiagnosticElement_description;
  public static int PAPDiagnosticElement_indice = R.styleable.PAPDiagnosticElement_indice;
  public static int PAPDiagnosticElement_title = R.styleable.PAPDiagnosticElement_title;
  public static int[] PAPMenuElements = R.styleable.PAPMenuElements;
  public static int PAPMenuElements_caption = R.styleable.PAPMenuElements_caption;
  public static int PAPMenuElements_icon = R.styleable.PAPMenuElements_icon;
  public static int PAPMenuElements_label = R.styleable.PAPMenuElements_label;
  public static int[] PAPPlusMinus = R.styleable.PAPPlusMinus;
  public static int PAPPlusMinus_caption = R.styleable.PAPPlusMinus_caption;
  public static int PAPPlusMinus_label = R.styleable.PAPPlusMinus_label;
  public static int PAPPlusMinus_labelPlural = R.styleable.PAPPlusMinus_labelPlural;
  public static int PAPPlusMinus_value = R.styleable.PAPPlusMinus_value;
  public static int PAPPlusMinus_valueMax = R.styleable.PAPPlusMinus_valueMax;
  public static int PAPPlusMinus_valueMin = R.styleable.PAPPlusMinus_valueMin;
}
