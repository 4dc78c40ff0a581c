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
  public static int proposer_url_format = R.string.proposer_url_format;
  public static int proposer_vacances_url_format = R.string.proposer_vacances_url_format;
  public static int proposer_contact = R.string.proposer_contact;
  public static int trustpilot_base_url = R.string.trustpilot_base_url;
  public static int trustpilot_html_head = R.string.trustpilot_html_head;
  public static int trustpilot_html_body = R.string.trustpilot_html_body;

  // Messaging (inbox, conversation, reply templates)
  public static int conversationStreamUrl = R.string.conversationStreamUrl;
  public static int erreur_connexion = R.string.erreur_connexion;
  public static int erreur_generique = R.string.erreur_generique;
  public static int errorGeneric = R.string.errorGeneric;
  public static int error_internal = R.string.error_internal;
  public static int error_network = R.string.error_network;
  public static int messagerie = R.string.messagerie;
  public static int messagerieArchives = R.string.messagerieArchives;
  public static int messagerieBloqueeLocation = R.string.messagerieBloqueeLocation;
  public static int messagerieBloqueeVacances = R.string.messagerieBloqueeVacances;
  public static int messagerieBloqueeVente = R.string.messagerieBloqueeVente;
  public static int phoneContactFormat = R.string.phoneContactFormat;
  public static int reportReason1Label = R.string.reportReason1Label;
  public static int reportReason1Slug = R.string.reportReason1Slug;
  public static int reportReason2Label = R.string.reportReason2Label;
  public static int reportReason2Slug = R.string.reportReason2Slug;
  public static int reportReason3Label = R.string.reportReason3Label;
  public static int reportReason3Slug = R.string.reportReason3Slug;
  public static int reportReason4Label = R.string.reportReason4Label;
  public static int reportReason4Slug = R.string.reportReason4Slug;
  public static int reportReason5Label = R.string.reportReason5Label;
  public static int reportReason5Slug = R.string.reportReason5Slug;
  public static int reportReason6Label = R.string.reportReason6Label;
  public static int reportReason6Slug = R.string.reportReason6Slug;
  public static int upgradeMessageLocation = R.string.upgradeMessageLocation;
  public static int upgradeMessageVacances = R.string.upgradeMessageVacances;
  public static int upgradeMessageVente = R.string.upgradeMessageVente;
  public static int url_sse_messagerie = R.string.url_sse_messagerie;
}
