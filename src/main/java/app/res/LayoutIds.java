package app.res;

/**
 * This table has the same rules as the view table: non-final statics, written by hand, and not
 * declared in numeric order.
 */
public abstract class LayoutIds
{
  public static int LAYOUT_A = 2131492948;

  public static int LAYOUT_B = 2131492949;

  public static int LAYOUT_C = 2131492950;

  public static int LAYOUT_D = 2131492951;

  public static int LAYOUT_E = 2131492952;

  public static int LAYOUT_F = 2131492953;

  public static int LAYOUT_G = 2131492954;

  public static int LAYOUT_H = 2131492955;

  public static int LAYOUT_I = 2131492956;

  public static int LAYOUT_J = 2131492957;

  public static int LAYOUT_K = 2131492958;

  public static int LAYOUT_L = 2131492959;

  public static int LAYOUT_M = 2131492960;

  public static int LAYOUT_N = 2131492961;

  public static int LAYOUT_O = 2131492962;

  public static int LAYOUT_P = 2131492963;

  public static int LAYOUT_Q = 2131492964;

  public static int LAYOUT_R = 2131492988;

  public static int LAYOUT_S = 2131492989;

  public static int LAYOUT_T = 2131492990;

  public static int LAYOUT_U = 2131492991;

  public static int LAYOUT_V = 2131492992;

  public static int LAYOUT_W = 2131492993;

  public static int LAYOUT_X = 2131492994;

  public static int LAYOUT_Y = 2131492995;

  public static int LAYOUT_Z = 2131492996;

  /**
   * The LAYOUT_L* group starts below LAYOUT_A (2131492892 against 2131492948). A lookup that
   * assumes LAYOUT_A is the smallest value would miss these.
   */
  public static int LAYOUT_LA = 2131492892;

  public static int LAYOUT_LB = 2131492893;

  public static int LAYOUT_LC = 2131492894;

  public static int LAYOUT_LD = 2131492895;

  public static int LAYOUT_LE = 2131492896;

  public static int LAYOUT_LF = 2131492897;

  public static int LAYOUT_LG = 2131492928;

  public static int LAYOUT_LH = 2131492929;

  public static int LAYOUT_LI = 2131492930;

  public static int LAYOUT_LJ = 2131492931;

  public static int LAYOUT_LK = 2131492932;

  public static int LAYOUT_LL = 2131492933;

  public static int LAYOUT_LM = 2131492934;

  public static int LAYOUT_LN = 2131492935;

  public static int LAYOUT_LO = 2131492936;

  public static int LAYOUT_LP = 2131492937;

  public static int LAYOUT_LQ = 2131492938;

  public static int LAYOUT_LR = 2131492939;

  public static int LAYOUT_LS = 2131492940;

  public static int LAYOUT_LT = 2131492941;

  public static int LAYOUT_LU = 2131492942;

  public static int LAYOUT_LV = 2131492943;

  public static int LAYOUT_LW = 2131492944;

  public static int LAYOUT_LX = 2131492945;

  public static int LAYOUT_LY = 2131492946;

  public static int LAYOUT_LZ = 2131492947;

  /**
   * The values here continue from LAYOUT_Z (2131492996) without a gap, up to LAYOUT_LM0.
   */
  public static int LAYOUT_LA0 = 2131492997;
  public static int LAYOUT_LB0 = 2131492998;
  public static int LAYOUT_LC0 = 2131492999;
  public static int LAYOUT_LD0 = 2131493000;
  public static int LAYOUT_LE0 = 2131493001;
  public static int LAYOUT_LF0 = 2131493002;

  public static int LAYOUT_LG0 = 2131493003;
  public static int LAYOUT_LH0 = 2131493004;
  public static int LAYOUT_LI0 = 2131493005;
  public static int LAYOUT_LJ0 = 2131493006;
  public static int LAYOUT_LK0 = 2131493007;
  public static int LAYOUT_LL0 = 2131493008;
  public static int LAYOUT_LM0 = 2131493009;
  /**
   * The values jump from 2131493009 to 2131493078 here. Do not treat the ids from LAYOUT_LA0 to
   * LAYOUT_LR0 as one unbroken range.
   */
  public static int LAYOUT_LN0 = 2131493078;
  public static int LAYOUT_LO0 = 2131493079;
  public static int LAYOUT_LP0 = 2131493080;
  public static int LAYOUT_LQ0 = 2131493081;
  public static int LAYOUT_LR0 = 2131493082;
}
