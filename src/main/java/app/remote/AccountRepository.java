/*
 * Wraps the search service from ApiClient for account, session and subscription requests, as one
 * shared instance. Each suspending method builds a Gson JsonObject body or forwards its arguments,
 * adds the access token read from SessionStore where the request needs one, and returns whatever
 * the service call returns. Under the Kotlin coroutine convention, that value is either the result
 * or the suspension marker. logout and registerFcmToken instead enqueue a call and hand the
 * outcome to ClearSessionCallback or FcmTokenCallback, which later update SessionStore or
 * AdCounter.
 */
package app.remote;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import app.dialogs.ApiClient;

import kotlin.coroutines.jvm.internal.Boxing;

import fr.sysator.model.post.PostAlerteModel;
import fr.sysator.widgets.SessionStore;

import kotlin.coroutines.Continuation;
import fr.sysator.data.model.Abonnements;
import fr.sysator.data.model.Alertes;
import fr.sysator.data.model.Annonces;
import fr.sysator.data.model.Authentication;
import fr.sysator.data.model.Favoris;
import fr.sysator.data.model.Reponse;
import fr.sysator.data.model.UtilisateurInfo;
import retrofit2.Response;

public final class AccountRepository {
    public static final AccountRepository INSTANCE = new AccountRepository();

    private AccountRepository() {}

    /**
     * Only grant_type goes into the body; the caller's token is passed to postAuth as a separate
     * argument rather than read from SessionStore.
     */
    public final Object requestToken(String token, String grantType, Continuation<? super Response<Authentication>> continuation) {
        JsonObject body = new JsonObject();
        body.addProperty("grant_type", grantType);
        return ApiClient.INSTANCE.getSearchService().postAuth(body, token, continuation);
    }

    /**
     * Works without a session: the body carries the email, the new password, the caller's token
     * and the fixed action recovery, and no access token is attached.
     */
    public final Object resetPassword(String email, String token, String password, Continuation<? super Response<Reponse>> continuation) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("password", password);
        body.addProperty("token", token);
        body.addProperty("action", "recovery");
        return ApiClient.INSTANCE.getSearchService().updateRecovery(body, continuation);
    }

    /**
     * The three values are sent as given; nothing here checks that the new password and its
     * confirmation match.
     */
    public final Object changePassword(String oldPassword, String newPassword, String confirmPassword, Continuation<? super Response<Reponse>> continuation) {
        JsonObject body = new JsonObject();
        body.addProperty("password", oldPassword);
        body.addProperty("new_password", newPassword);
        body.addProperty("new_password_controle", confirmPassword);
        return ApiClient.INSTANCE.getSearchService().updateSecurite(body, SessionStore.INSTANCE.getAccessToken(), continuation);
    }

    public final Object updateOptin(String email, boolean optin, String context, Continuation<? super Response<Authentication>> continuation) {
        JsonObject body = new JsonObject();
        // Boxing selects the Boolean overload of addProperty, so the body holds a JSON boolean
        // true or false rather than a string.
        body.addProperty("optin", Boxing.boxBoolean(optin));
        // A null context leaves the contexte key out of the body entirely instead of sending JSON
        // null.
        if (context != null) body.addProperty("contexte", context);
        // The email travels as a separate argument to updateAuth, not inside the body.
        return ApiClient.INSTANCE.getSearchService().updateAuth(body, email, continuation);
    }

    public final Object loadAccount(int itemId, Continuation<? super Response<Reponse>> continuation) {
        // Sends itemId with the stored access token to deleteAlerte.
        return ApiClient.INSTANCE.getSearchService().deleteAlerte(itemId, SessionStore.INSTANCE.getAccessToken(), continuation);
    }

    public final Object loadAccountInfo(Continuation<? super Response<UtilisateurInfo>> continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getSearchService().getSelf(token, continuation);
    }

    public final Object updateAccountField(int productId, String url, Continuation<? super Response<Reponse>> continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        // Forwards productId and url to deleteFavoris along with the stored access token.
        return ApiClient.INSTANCE.getSearchService().deleteFavoris(productId, url, token, continuation);
    }

    public final Object loadPreferences(Continuation<? super Response<Abonnements>> continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getSearchService().getAbonnements(token, continuation);
    }

    public final Object loadNotificationSettings(Continuation<? super Response<Alertes>> continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getSearchService().getAlertes(token, continuation);
    }

    public final Object loadSubscriptions(Continuation<? super Response<Annonces>> continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        // Same request as loadBlockedUsers: both call getUtilisateurAnnonces with only the access
        // token.
        return ApiClient.INSTANCE.getSearchService().getUtilisateurAnnonces(token, continuation);
    }

    public final Object loadAlerts(Continuation<? super Response<Favoris>> continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        // Returns the Favoris result from getFavoris.
        return ApiClient.INSTANCE.getSearchService().getFavoris(token, continuation);
    }

    public final Object loadBlockedUsers(Continuation<? super Response<Annonces>> continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getSearchService().getUtilisateurAnnonces(token, continuation);
    }

    public final Object revokeToken(String accessToken, Continuation<? super Response<Authentication>> continuation) {
        JsonObject body = new JsonObject();
        body.addProperty("access_token", accessToken);
        // Posts the given access token under access_token to loginFacebook; no token from
        // SessionStore is attached.
        return ApiClient.INSTANCE.getSearchService().loginFacebook(body, continuation);
    }

    public final Object exchangeAuthorizationCode(String authorizationCode, Continuation<? super Response<Authentication>> continuation) {
        JsonObject body = new JsonObject();
        body.addProperty("authorization_code", authorizationCode);
        // Posts the code under authorization_code to loginGoogle, again without a token from
        // SessionStore.
        return ApiClient.INSTANCE.getSearchService().loginGoogle(body, continuation);
    }

    public final void logout() {
        // Returns at once. ClearSessionCallback blanks the session later, on success and on
        // network failure alike, so callers must not expect SessionStore to be cleared when logout
        // returns.
        ApiClient.INSTANCE.getSearchService().clearAuth()
                .enqueue(new ClearSessionCallback());
    }

    public final Object createAlert(PostAlerteModel body, Continuation<? super Response<Reponse>> continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getSearchService().postAlerte(body, token, continuation);
    }

    public final Object sendActivationEmail(String email, Continuation<? super Response<Reponse>> continuation) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("action", "send-activation");
        return ApiClient.INSTANCE.getSearchService().postActivate(body, continuation);
    }

    public final Object deleteAccount(Continuation<? super Response<Reponse>> continuation) {
        // Only the server request is made here; SessionStore keeps its tokens until something else
        // clears them.
        return ApiClient.INSTANCE.getSearchService().deleteCompte(SessionStore.INSTANCE.getAccessToken(), continuation);
    }

    public final Object sendRecoveryEmail(String email, Continuation<? super Response<Reponse>> continuation) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        // Uses the same email-plus-action shape as sendActivationEmail, differing only in the
        // action value and the endpoint.
        body.addProperty("action", "send-recovery");
        return ApiClient.INSTANCE.getSearchService().postRecovery(body, continuation);
    }

    public final Object updateSubscription(String settingKey, boolean value, Continuation<? super Response<Reponse>> continuation) {
        JsonObject body = new JsonObject();
        // settingKey names the subscription, and value is written as a JSON boolean.
        body.addProperty("abonnement", settingKey);
        body.addProperty("value", Boxing.boxBoolean(value));
        return ApiClient.INSTANCE.getSearchService().updateAbonnements(body, SessionStore.INSTANCE.getAccessToken(), continuation);
    }

    public final Object activateAccount(String email, String confirmationToken, Continuation<? super Response<Reponse>> continuation) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("token", confirmationToken);
        body.addProperty("action", "activation");
        return ApiClient.INSTANCE.getSearchService().updateActivate(body, continuation);
    }

    public final Object createAdAlert(int adId, String adTitle, Continuation<? super Response<Reponse>> continuation) {
        JsonObject body = new JsonObject();
        // The id goes into the body as a string, so 42 is sent as "42", not as a number.
        body.addProperty("annonce_id", String.valueOf(adId));
        body.addProperty("titre", adTitle);
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getSearchService().updateFavoris(body, token, continuation);
    }

    public final void registerFcmToken(String fcmToken) {
        // A null token throws here, before any request is built.
        Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
        JsonObject body = new JsonObject();
        body.addProperty("fcmToken", fcmToken);
        // Sent without an access token. FcmTokenCallback either keeps the token for a retry on
        // failure or clears it once the server reports success.
        ApiClient.INSTANCE.getSearchService().updateNotifications(body)
                .enqueue(new FcmTokenCallback(fcmToken));
    }
}
