/*
 * Completes the call started by AccountRepository.logout by blanking both the token and the access
 * token in SessionStore, on response and on failure alike. Once the token is empty,
 * SearchRepository.currentToken returns null, so later searches go out without a token.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import fr.sysator.widgets.SessionStore;

public final class ClearSessionCallback implements Callback {
    ClearSessionCallback() {}

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        SessionStore session = SessionStore.INSTANCE;
        session.setToken("");
        session.setAccessToken("");
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        SessionStore session = SessionStore.INSTANCE;
        session.setToken("");
        session.setAccessToken("");
    }
}
