package app.remote;

import com.google.gson.JsonObject;

import runtime.Intrinsics;

import app.dialogs.ApiClient;

import boxing.ValueConverters;

import fr.sysator.model.post.PostAlerteModel;
import fr.sysator.widgets.SessionStore;

import coroutines.ReferenceShareModel;

/**
 * Account, password, subscription and token calls. Request bodies are built as JSON objects whose
 * property names must match what the server reads.
 */
public final class AccountRepository {
    public static final AccountRepository INSTANCE = new AccountRepository();

    private AccountRepository() {}

    /**
     * The token is passed to the service separately, and only grant_type goes into the body.
     */
    public final Object requestToken(String token, String grantType, ReferenceShareModel continuation) {
        JsonObject body = new JsonObject();
        body.addProperty("grant_type", grantType);
        return ApiClient.INSTANCE.getSearchService().requestToken(body, token, continuation);
    }

    /**
     * The body's "token" field carries the recovery token, not the session token, and no session
     * header is sent with it.
     */
    public final Object resetPassword(String email, String token, String password, ReferenceShareModel continuation) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("password", password);
        body.addProperty("token", token);
        body.addProperty("action", "recovery");
        return ApiClient.INSTANCE.getSearchService().resetPassword(body, continuation);
    }

    public final Object changePassword(String oldPassword, String newPassword, String confirmPassword, ReferenceShareModel continuation) {
        JsonObject body = new JsonObject();
        body.addProperty("password", oldPassword);
        body.addProperty("new_password", newPassword);
        body.addProperty("new_password_controle", confirmPassword);
        return ApiClient.INSTANCE.getSearchService().changePassword(body, SessionStore.INSTANCE.getAccessToken(), continuation);
    }

    /**
     * contexte is left out of the body entirely when it is null rather than being sent as JSON
     * null.
     */
    public final Object updateOptin(String email, boolean optin, String context, ReferenceShareModel continuation) {
        JsonObject body = new JsonObject();
        body.addProperty("optin", ValueConverters.boxBoolean(optin));
        if (context != null) body.addProperty("contexte", context);
        return ApiClient.INSTANCE.getSearchService().updateOptin(body, email, continuation);
    }

    public final Object loadAccount(int itemId, ReferenceShareModel continuation) {
        return ApiClient.INSTANCE.getSearchService().getAccount(itemId, SessionStore.INSTANCE.getAccessToken(), continuation);
    }

    public final Object loadAccountInfo(ReferenceShareModel continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getSearchService().getAccountInfo(token, continuation);
    }

    public final Object updateAccountField(int productId, String url, ReferenceShareModel continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getSearchService().updateAccountField(productId, url, token, continuation);
    }

    public final Object loadPreferences(ReferenceShareModel continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getSearchService().getPreferences(token, continuation);
    }

    public final Object loadNotificationSettings(ReferenceShareModel continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getSearchService().getNotificationSettings(token, continuation);
    }

    public final Object loadSubscriptions(ReferenceShareModel continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getSearchService().getSubscriptions(token, continuation);
    }

    public final Object loadAlerts(ReferenceShareModel continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getSearchService().getAlerts(token, continuation);
    }

    public final Object loadBlockedUsers(ReferenceShareModel continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getSearchService().getBlockedUsers(token, continuation);
    }

    public final Object revokeToken(String accessToken, ReferenceShareModel continuation) {
        JsonObject body = new JsonObject();
        body.addProperty("access_token", accessToken);
        return ApiClient.INSTANCE.getSearchService().revokeToken(body, continuation);
    }

    public final Object exchangeAuthorizationCode(String authorizationCode, ReferenceShareModel continuation) {
        JsonObject body = new JsonObject();
        body.addProperty("authorization_code", authorizationCode);
        return ApiClient.INSTANCE.getSearchService().exchangeAuthorizationCode(body, continuation);
    }

    /**
     * Fire-and-forget: the session is cleared in the callback whether the request succeeds or
     * fails.
     */
    public final void logout() {
        ApiClient.INSTANCE.getSearchService().logout()
                .enqueue(new ClearSessionCallback());
    }

    public final Object createAlert(PostAlerteModel body, ReferenceShareModel continuation) {
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getSearchService().createAlert(body, token, continuation);
    }

    public final Object sendActivationEmail(String email, ReferenceShareModel continuation) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("action", "send-activation");
        return ApiClient.INSTANCE.getSearchService().sendActivationEmail(body, continuation);
    }

    public final Object sendRecoveryEmail(String email, ReferenceShareModel continuation) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("action", "send-recovery");
        return ApiClient.INSTANCE.getSearchService().sendRecoveryEmail(body, continuation);
    }

    public final Object updateSubscription(String settingKey, boolean value, ReferenceShareModel continuation) {
        JsonObject body = new JsonObject();
        body.addProperty("abonnement", settingKey);
        body.addProperty("value", ValueConverters.boxBoolean(value));
        return ApiClient.INSTANCE.getSearchService().updateSubscription(body, SessionStore.INSTANCE.getAccessToken(), continuation);
    }

    public final Object activateAccount(String email, String confirmationToken, ReferenceShareModel continuation) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("token", confirmationToken);
        body.addProperty("action", "activation");
        return ApiClient.INSTANCE.getSearchService().activateAccount(body, continuation);
    }

    /**
     * annonce_id is sent as a string, not as a JSON number.
     */
    public final Object createAdAlert(int adId, String adTitle, ReferenceShareModel continuation) {
        JsonObject body = new JsonObject();
        body.addProperty("annonce_id", String.valueOf(adId));
        body.addProperty("titre", adTitle);
        String token = SessionStore.INSTANCE.getAccessToken();
        return ApiClient.INSTANCE.getSearchService().createAdAlert(body, token, continuation);
    }

    /**
     * The callback keeps the token so that a failed registration can be stored for a later retry.
     */
    public final void registerFcmToken(String fcmToken) {
        Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
        JsonObject body = new JsonObject();
        body.addProperty("fcmToken", fcmToken);
        ApiClient.INSTANCE.getSearchService().registerFcmToken(body)
                .enqueue(new FcmTokenCallback(fcmToken));
    }
}
