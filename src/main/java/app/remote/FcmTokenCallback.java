/*
 * Handles the reply to AccountRepository.registerFcmToken and holds the token it was created with.
 * A reply that is successful and reports success clears the saved token in AdCounter. A network
 * failure saves the token, while an HTTP error or a reply with success false leaves the saved
 * value as it was.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import fr.sysator.data.model.Reponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ads.AdCounter;

public final class FcmTokenCallback implements Callback {
    final String fcmToken;

    FcmTokenCallback(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            Reponse body = (Reponse) response.body();
            // A successful response with no body throws here instead of being treated as a
            // failure.
            Intrinsics.checkNotNull(body);
            if (body.getSuccess()) {
                AdCounter.INSTANCE.saveFcmToken("");
            }
        }
    }

    // Keeps the token so that registration can be retried later
    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        AdCounter.INSTANCE.saveFcmToken(fcmToken);
    }
}
