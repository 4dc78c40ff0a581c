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
  // Login wall, sign-up, activation and password recovery
  public static int titleLogin = R.string.titleLogin;
  public static int errorGeneric = R.string.errorGeneric;
  public static int errorEmailPermission = R.string.errorEmailPermission;
  public static int googleClientId = R.string.googleClientId;
  public static int registerTitle = R.string.registerTitle;
  public static int okTitle = R.string.okTitle;
  public static int htmlMessage = R.string.htmlMessage;
  public static int activationOkPageTitle = R.string.activationOkPageTitle;
  public static int activationOkTitle = R.string.activationOkTitle;
  public static int activationOkSubtitle = R.string.activationOkSubtitle;
  public static int recoveryMdpTitle = R.string.recoveryMdpTitle;
  public static int recoveryMdpOkTitle = R.string.recoveryMdpOkTitle;
  public static int recoveryMdpSentMessage = R.string.recoveryMdpSentMessage;
  public static int password_recovery_title = R.string.password_recovery_title;
  public static int password_recovery_success = R.string.password_recovery_success;
  public static int password_recovery_success_details = R.string.password_recovery_success_details;
}
