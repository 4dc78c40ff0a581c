/*
 * Gives drawable resource ids field names that callers use instead of the generated R class:
 * range, reserved and today backgrounds, map and close icons, transport line pictos, tab icons,
 * the ic_mes_* and ic_parametres icons, and messaging icons. Every field is static, not final, and
 * set at class initialisation from its R constant. Most field names are camel case forms of
 * underscore resource names, for example rangeEndBackground for range_end_background. Ids are
 * plain ints, so no drawable is loaded here; that happens only when a caller hands the id to a
 * context or view.
 */
package app.res;

import fr.sysator.R;

/**
 * Drawable resource ids, read by name; each holds the R value of the drawable of that name.
 */
public abstract class DrawableIds
{
  public static int dm_discussion_left = R.drawable.dm_discussion_left;
  public static int dm_discussion_right = R.drawable.dm_discussion_right;
  public static int notificationIcon = R.drawable.notification_icon;
  public static int notificationImageDefault = R.drawable.notification_image_default;
  /**
   * The range backgrounds come in start, middle and end forms, with selected variants only for
   * start and end; rangeMiddleBackground is the only middle id.
   */
  public static int rangeEndBackground = R.drawable.range_end_background;
  public static int rangeEndSelectedBackground = R.drawable.range_end_selected_background;
  public static int rangeMiddleBackground = R.drawable.range_middle_background;
  public static int rangeStartBackground = R.drawable.range_start_background;
  public static int rangeStartSelectedBackground = R.drawable.range_start_selected_background;
  /**
   * The reserved backgrounds have start, middle and end forms and no selected variants.
   */
  public static int reservedEndBackground = R.drawable.reserved_end_background;
  public static int reservedMiddleBackground = R.drawable.reserved_middle_background;
  public static int reservedStartBackground = R.drawable.reserved_start_background;
  public static int todayActiveBackground = R.drawable.today_active_background;
  public static int todayBackground = R.drawable.today_background;
  /**
   * ic_map_on and ic_map_off keep their resource names unchanged, unlike most fields here, which
   * are rewritten in camel case.
   */
  public static int ic_map_on = R.drawable.ic_map_on;
  public static int ic_map_off = R.drawable.ic_map_off;
  public static int ic_close = R.drawable.ic_close;
  public static int ic_alerte = R.drawable.ic_alerte;
  public static int imagePlaceholder = R.drawable.image_placeholder;
  public static int placeholder = R.drawable.placeholder;
  public static int markerIcon = R.drawable.marker_icon;
  // Transport line pictos of the listing detail
  public static int transportMetro0 = R.drawable.transport_metro_0;
  /**
   * Metro pictos are listed in string order of their names, so transportMetro10 to
   * transportMetro14 come before transportMetro2; lookups go by field name, so this order has no
   * effect.
   */
  public static int transportMetro1 = R.drawable.transport_metro_1;
  public static int transportMetro10 = R.drawable.transport_metro_10;
  public static int transportMetro11 = R.drawable.transport_metro_11;
  public static int transportMetro12 = R.drawable.transport_metro_12;
  public static int transportMetro13 = R.drawable.transport_metro_13;
  public static int transportMetro14 = R.drawable.transport_metro_14;
  public static int transportMetro2 = R.drawable.transport_metro_2;
  public static int transportMetro3 = R.drawable.transport_metro_3;
  /**
   * The bis lines have their own fields, transportMetro3bis and transportMetro7bis, rather than a
   * suffix added to the plain number.
   */
  public static int transportMetro3bis = R.drawable.transport_metro_3bis;
  public static int transportMetro4 = R.drawable.transport_metro_4;
  public static int transportMetro5 = R.drawable.transport_metro_5;
  public static int transportMetro6 = R.drawable.transport_metro_6;
  public static int transportMetro7 = R.drawable.transport_metro_7;
  public static int transportMetro7bis = R.drawable.transport_metro_7bis;
  public static int transportMetro8 = R.drawable.transport_metro_8;
  public static int transportMetro9 = R.drawable.transport_metro_9;
  /**
   * transportMetroRerTram is a single id for the combined metro_rer_tram drawable, separate from
   * the per-line ids.
   */
  public static int transportMetroRerTram = R.drawable.transport_metro_rer_tram;
  /**
   * Each mode has a 0 entry (transportMetro0, transportRer0, transportTrain0, transportTram0) next
   * to its numbered or lettered lines.
   */
  public static int transportRer0 = R.drawable.transport_rer_0;
  public static int transportRerA = R.drawable.transport_rer_a;
  public static int transportRerB = R.drawable.transport_rer_b;
  public static int transportRerC = R.drawable.transport_rer_c;
  public static int transportRerD = R.drawable.transport_rer_d;
  public static int transportRerE = R.drawable.transport_rer_e;
  public static int transportTrain0 = R.drawable.transport_train_0;
  public static int transportTrainH = R.drawable.transport_train_h;
  public static int transportTrainJ = R.drawable.transport_train_j;
  public static int transportTrainK = R.drawable.transport_train_k;
  public static int transportTrainL = R.drawable.transport_train_l;
  public static int transportTrainN = R.drawable.transport_train_n;
  public static int transportTrainP = R.drawable.transport_train_p;
  public static int transportTrainR = R.drawable.transport_train_r;
  public static int transportTrainU = R.drawable.transport_train_u;
  public static int transportTram0 = R.drawable.transport_tram_0;
  public static int transportTram1 = R.drawable.transport_tram_1;
  public static int transportTram2 = R.drawable.transport_tram_2;
  public static int transportTram3a = R.drawable.transport_tram_3a;
  public static int transportTram3b = R.drawable.transport_tram_3b;
  public static int transportTram4 = R.drawable.transport_tram_4;
  public static int transportTram5 = R.drawable.transport_tram_5;
  public static int transportTram6 = R.drawable.transport_tram_6;
  public static int transportTram7 = R.drawable.transport_tram_7;
  public static int tabVenteIcon = R.drawable.tab_vente_icon;
  public static int tabLocationIcon = R.drawable.tab_location_icon;
  public static int tabVacancesIcon = R.drawable.tab_vacances_icon;
  public static int deleteIcon = R.drawable.delete_icon;
  public static int ic_mes_annonces = R.drawable.ic_mes_annonces;
  public static int ic_messagerie = R.drawable.ic_messagerie;
  public static int ic_mes_alertes = R.drawable.ic_mes_alertes;
  public static int ic_mes_favoris = R.drawable.ic_mes_favoris;
  public static int ic_dossier_locataire = R.drawable.ic_dossier_locataire;
  public static int ic_mes_abonnements = R.drawable.ic_mes_abonnements;
  public static int ic_parametres = R.drawable.ic_parametres;

  // Messaging (inbox, conversation, reply templates)
  public static int archiveIcon = R.drawable.archive_icon;
  /**
   * Only the no-filter icon, icFiltreAucun, has an id here; the colours with the filtre names live
   * in ColorIds.
   */
  public static int icFiltreAucun = R.drawable.ic_filtre_aucun;
  /**
   * The radio icons come as a checked and unchecked pair, like tagIcon and tagSelectedIcon below.
   */
  public static int icRadioChecked = R.drawable.ic_radio_checked;
  public static int icRadioUnchecked = R.drawable.ic_radio_unchecked;
  public static int manageTagsIcon = R.drawable.manage_tags_icon;
  public static int noTagIcon = R.drawable.no_tag_icon;
  public static int photoPlaceholder = R.drawable.photo_placeholder;
  public static int restoreIcon = R.drawable.restore_icon;
  public static int tagIcon = R.drawable.tag_icon;
  public static int tagSelectedIcon = R.drawable.tag_selected_icon;
  public static int templatesChipIcon = R.drawable.templates_chip_icon;
}
