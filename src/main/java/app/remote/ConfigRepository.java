package app.remote;

import app.dialogs.ApiClient;

import coroutines.ReferenceShareModel;

/**
 * Reads configuration values by key through the notification service.
 */
public final class ConfigRepository {
    public static final ConfigRepository INSTANCE = new ConfigRepository();

    private ConfigRepository() {}

    public final Object fetchConfigValue(String key, ReferenceShareModel continuation) {
        return ApiClient.INSTANCE.getNotificationService().fetchValue(key, continuation);
    }
}
