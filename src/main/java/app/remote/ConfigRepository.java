/*
 * Fetches a content entry by key from the notification service of ApiClient, through one shared
 * instance, returning the coroutine result or suspension marker unchanged.
 */
package app.remote;

import app.dialogs.ApiClient;

import kotlin.coroutines.Continuation;
import fr.sysator.data.model.Contenus;
import retrofit2.Response;

public final class ConfigRepository {
    public static final ConfigRepository INSTANCE = new ConfigRepository();

    private ConfigRepository() {}

    public final Object fetchConfigValue(String key, Continuation<? super Response<Contenus>> continuation) {
        return ApiClient.INSTANCE.getNotificationService().getContenu(key, continuation);
    }
}
