package app.remote;

import runtime.Intrinsics;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

import fr.sysator.widgets.SessionStore;

/**
 * Clears both the session token and the access token on any outcome, so a logout never leaves
 * credentials behind even when the server cannot be reached.
 */
public final class ClearSessionCallback implements ApiCallback {
    ClearSessionCallback() {}

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        SessionStore session = SessionStore.INSTANCE;
        session.setToken("");
        session.setAccessToken("");
    }

    @Override
    public void onFailure(ApiCall call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        SessionStore session = SessionStore.INSTANCE;
        session.setToken("");
        session.setAccessToken("");
    }
}
