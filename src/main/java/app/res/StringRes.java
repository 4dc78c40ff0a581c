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
  public static int mesAlertesTitle = R.string.mesAlertesTitle;
  public static int mesFavorisTitle = R.string.mesFavorisTitle;
}
