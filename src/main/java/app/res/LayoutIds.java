/*
 * Gives layouts static int handles that other code reads by field name. Some fields copy an
 * R.layout value, so they follow R when it is regenerated. Numbered literals such as LAYOUT_A
 * never read R and keep their written values whatever R holds. Every field is public, static and
 * not final, and the class has no methods, so a reassignment anywhere is seen by every later
 * reader. No field reads another, so declaration order does not matter.
 */
package app.res;

import fr.sysator.R;

public abstract class LayoutIds
{
  /**
   * Each name is the camel-case form of its R.layout name, with trailing digits kept (cardItem2
   * reads R.layout.card_item2); a field whose R.layout name no longer exists stops compilation, so
   * removing a layout means removing its field here too.
   */
  public static int barrierGroup = R.layout.barrier_group;
  public static int buttonForm = R.layout.button_form;
  public static int buttonGuide = R.layout.button_guide;
  public static int calendar = R.layout.calendar;
  public static int calendarPanel = R.layout.calendar_panel;
  /**
   * ViewIds.cardImage is a view id with the same simple name; both are plain ints, so passing one
   * for the other compiles, and only the class qualifier tells them apart.
   */
  public static int cardDetail = R.layout.card_detail;
  public static int cardImage = R.layout.card_image;
  public static int cardItem = R.layout.card_item;
  public static int cardItem2 = R.layout.card_item2;
  public static int chipDetail = R.layout.chip_detail;
  public static int chipInput = R.layout.chip_input;
  public static int compactForm = R.layout.compact_form;
  public static int detail = R.layout.detail;
  public static int detail2 = R.layout.detail2;
  public static int diagnosticDetail = R.layout.diagnostic_detail;
  public static int discussion = R.layout.discussion;
  public static int dividerImage = R.layout.divider_image;
  public static int dividerText = R.layout.divider_text;
  public static int dualButton = R.layout.dual_button;
  public static int dualButton2 = R.layout.dual_button2;
  public static int dualInputForm = R.layout.dual_input_form;
  public static int evvomex = R.layout.evvomex;
  public static int form = R.layout.form;
  public static int form2 = R.layout.form2;
  public static int form3 = R.layout.form3;
  public static int form4 = R.layout.form4;
  public static int formInput = R.layout.form_input;
  public static int fragmentHost = R.layout.fragment_host;
  public static int guidedHeader = R.layout.guided_header;
  public static int guidedList = R.layout.guided_list;
  public static int guidelineFrame = R.layout.guideline_frame;
  public static int imageButton = R.layout.image_button;
  public static int imageText = R.layout.image_text;
  public static int infoCard = R.layout.info_card;
  public static int infoRow = R.layout.info_row;
  public static int inputForm = R.layout.input_form;
  public static int itemCard = R.layout.item_card;
  public static int list = R.layout.list;
  public static int listScreen = R.layout.list_screen;
  public static int listScreen2 = R.layout.list_screen2;
  public static int loginForm = R.layout.login_form;
  public static int includeSingleText = R.layout.include_single_text;
  public static int mainScreen = R.layout.main_screen;
  public static int mainScreen2 = R.layout.main_screen2;
  /**
   * A layout, not a menu resource; the R.menu values live in ColorIds2, and menu2, menu3 and
   * menuCompact are layouts as well.
   */
  public static int menu = R.layout.menu;
  public static int menu2 = R.layout.menu2;
  public static int menu3 = R.layout.menu3;
  public static int menuCompact = R.layout.menu_compact;
  public static int numberPicker = R.layout.number_picker;
  public static int plusMinus = R.layout.plus_minus;
  public static int ratingCard = R.layout.rating_card;
  public static int ratingSummary = R.layout.rating_summary;
  public static int recyclerPage = R.layout.recycler_page;
  public static int refreshList = R.layout.refresh_list;
  public static int search = R.layout.search;
  public static int statusRow = R.layout.status_row;
  public static int summary = R.layout.summary;
  public static int switchItem = R.layout.switch_item;
  public static int tabPager = R.layout.tab_pager;
  public static int tabs = R.layout.tabs;
  public static int twoPane = R.layout.two_pane;
  public static int webPage = R.layout.web_page;
  public static int webViewPage = R.layout.web_view_page;

  /**
   * LAYOUT_A to LAYOUT_Q rise by one from 2131492948 to 2131492964, seventeen values.
   */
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

  /**
   * The run breaks here: LAYOUT_Q is 2131492964 and LAYOUT_R is 2131492988, a step of 24. LAYOUT_R
   * to LAYOUT_Z then rise by one to 2131492996.
   */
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
   * Letter order is not value order: LAYOUT_LA to LAYOUT_LF run 2131492892 to 2131492897, the
   * lowest literals in the class.
   */
  public static int LAYOUT_LA = 2131492892;

  public static int LAYOUT_LB = 2131492893;

  public static int LAYOUT_LC = 2131492894;

  public static int LAYOUT_LD = 2131492895;

  public static int LAYOUT_LE = 2131492896;

  public static int LAYOUT_LF = 2131492897;

  /**
   * LAYOUT_LG jumps to 2131492928; LAYOUT_LZ is 2131492947, one below LAYOUT_A, so LAYOUT_LG
   * through LAYOUT_Q are one unbroken run of 37 values.
   */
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
   * LAYOUT_LA0 (2131492997) is one above LAYOUT_Z, so that run carries on without a gap through
   * LAYOUT_LM0 at 2131493009.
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
   * LAYOUT_LN0 jumps from 2131493009 to 2131493078; LAYOUT_LN0 to LAYOUT_LR0 reach 2131493082, the
   * highest literal here.
   */
  public static int LAYOUT_LN0 = 2131493078;
  public static int LAYOUT_LO0 = 2131493079;
  public static int LAYOUT_LP0 = 2131493080;
  public static int LAYOUT_LQ0 = 2131493081;
  public static int LAYOUT_LR0 = 2131493082;

  // Layouts read by name: each holds the R value of the layout of that name, in snake case.
  public static int activityMain = R.layout.activity_main;
  public static int activityYoutubePlayer = R.layout.activity_youtube_player;
  /**
   * ViewIds.mesAlertes holds the R.id value of the same name; this one is a layout, and only the
   * class qualifier keeps them apart.
   */
  public static int mesAlertes = R.layout.mes_alertes;
  public static int dropdownItem = R.layout.dropdown_item;
}
