package app.res;

import fr.sysator.R;

/**
 * String resource ids, read by name; each holds the R value of the string of that name.
 */
public abstract class StringRes
{
  public static int errorNoConnection = R.string.errorNoConnection;
  public static int errorUnknown = R.string.errorUnknown;
  public static int MESSAGE_GENERIC_EXCEPTION = R.string.MESSAGE_GENERIC_EXCEPTION;
  public static int MESSAGE_UNKNOWN_HOST_EXCEPTION = R.string.MESSAGE_UNKNOWN_HOST_EXCEPTION;
  public static int genericError = R.string.genericError;
  public static int logoutMessage = R.string.logoutMessage;
  public static int noConnection = R.string.noConnection;
  public static int notificationChannelId = R.string.notificationChannelId;
  public static int ok = R.string.ok;
  public static int pluralCount = R.string.pluralCount;
  public static int pressBackAgain = R.string.pressBackAgain;
  public static int priceFrom = R.string.priceFrom;
  public static int priceRange = R.string.priceRange;
  public static int priceUpTo = R.string.priceUpTo;
  public static int reset_message = R.string.reset_message;
  public static int stayDates = R.string.stayDates;
  public static int surfaceExact = R.string.surfaceExact;
  public static int surfaceFrom = R.string.surfaceFrom;
  public static int surfaceRange = R.string.surfaceRange;
  public static int surfaceUpTo = R.string.surfaceUpTo;
  public static int loading = R.string.loading;
  public static int alerte_saved = R.string.alerte_saved;
  public static int aucune_annonce_recherche = R.string.aucune_annonce_recherche;
  public static int aucune_annonce = R.string.aucune_annonce;
  public static int ALL = R.string.ALL;
  public static int SEARCH_RESULT_FILTER_NONE = R.string.SEARCH_RESULT_FILTER_NONE;
  public static int SEARCH_RESULT_FILTER_NONE_PREMIUM = R.string.SEARCH_RESULT_FILTER_NONE_PREMIUM;
  public static int SEARCH_RESULT_FILTER_NONE_SURFACE = R.string.SEARCH_RESULT_FILTER_NONE_SURFACE;
  public static int TWO_STRING = R.string.TWO_STRING;
  public static int cancel = R.string.cancel;
  public static int checkBoxDialogTitle = R.string.checkBoxDialogTitle;
  public static int criteresAvancesDialogTitle = R.string.criteresAvancesDialogTitle;
  public static int criteres_avances_dialog_title = R.string.criteres_avances_dialog_title;
  public static int dateRangeTitle = R.string.dateRangeTitle;
  public static int hintLocation = R.string.hintLocation;
  public static int hintTransport = R.string.hintTransport;
  public static int labelLocation = R.string.labelLocation;
  public static int labelTransport = R.string.labelTransport;
  public static int missingCriteria = R.string.missingCriteria;
  public static int nbChambresDialogTitle = R.string.nbChambresDialogTitle;
  public static int nb_chambres_dialog_title = R.string.nb_chambres_dialog_title;
  public static int nbPiecesDialogTitle = R.string.nbPiecesDialogTitle;
  public static int nb_pieces_dialog_title = R.string.nb_pieces_dialog_title;
  public static int networkError = R.string.networkError;
  public static int prixDialogTitle = R.string.prixDialogTitle;
  public static int prix_dialog_title = R.string.prix_dialog_title;
  public static int prixDialogFirstText = R.string.prixDialogFirstText;
  public static int prix_min_label = R.string.prix_min_label;
  public static int prixDialogSecondText = R.string.prixDialogSecondText;
  public static int prix_max_label = R.string.prix_max_label;
  public static int referenceDialogTitle = R.string.referenceDialogTitle;
  public static int reference_dialog_title = R.string.reference_dialog_title;
  public static int referenceDialogFirstText = R.string.referenceDialogFirstText;
  public static int reference_first_label = R.string.reference_first_label;
  public static int referenceDialogSecondText = R.string.referenceDialogSecondText;
  public static int reference_second_label = R.string.reference_second_label;
  public static int searchTitle = R.string.searchTitle;
  public static int surfaceDialogTitle = R.string.surfaceDialogTitle;
  public static int surface_dialog_title = R.string.surface_dialog_title;
  public static int surfaceDialogFirstText = R.string.surfaceDialogFirstText;
  public static int surface_min_label = R.string.surface_min_label;
  public static int surfaceDialogSecondText = R.string.surfaceDialogSecondText;
  public static int surface_max_label = R.string.surface_max_label;
  public static int surfaceTerrainDialogTitle = R.string.surfaceTerrainDialogTitle;
  public static int surface_terrain_dialog_title = R.string.surface_terrain_dialog_title;
  public static int tabVente = R.string.tabVente;
  public static int tabLocation = R.string.tabLocation;
  public static int tabVacances = R.string.tabVacances;
  public static int type_location_dialog_title = R.string.type_location_dialog_title;
  public static int types_bien_dialog_title = R.string.types_bien_dialog_title;
}
