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
  public static int error_no_network = R.string.error_no_network;
  public static int error_generic = R.string.error_generic;
  public static int mon_compte_title = R.string.mon_compte_title;
  public static int share_text_format = R.string.share_text_format;
  public static int share_with_pass = R.string.share_with_pass;
  public static int share_without_pass = R.string.share_without_pass;
  public static int activation_email_message = R.string.activation_email_message;
  public static int activation_email_resend = R.string.activation_email_resend;
  public static int menu_mes_annonces = R.string.menu_mes_annonces;
  public static int menu_messagerie = R.string.menu_messagerie;
  public static int menu_mes_alertes = R.string.menu_mes_alertes;
  public static int menu_mes_favoris = R.string.menu_mes_favoris;
  public static int menu_mon_dossier_locataire = R.string.menu_mon_dossier_locataire;
  public static int menu_mes_abonnements = R.string.menu_mes_abonnements;
  public static int menu_parametres = R.string.menu_parametres;
  public static int account_deletion_info = R.string.account_deletion_info;
  public static int account_deletion_button = R.string.account_deletion_button;
  public static int mesAbonnementsTitle = R.string.mesAbonnementsTitle;
  public static int subscribeSuccess = R.string.subscribeSuccess;
}
