/*
 * OkHttp interceptor that re-sends the same request until a 2xx response arrives. It makes at most
 * maxRetries attempts and sleeps a fixed delay between them. Each unsuccessful response is closed
 * before the next try. An exception on the final attempt is rethrown, while an unsuccessful final
 * response ends in an IOException. The mask constructor falls back to 3 attempts and a 400 ms
 * delay.
 */
package app.net;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RetryInterceptor implements Interceptor {
    public static final Companion Companion = new Companion(null);
    private final int maxRetries;
    private final long retryDelayMillis;

    public RetryInterceptor(int maxRetries, long retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Counting starts at 1, so maxRetries is the total number of calls, not extra ones: with
        // 3, proceed runs at most three times.
        int attempt = 1;
        // A zero or negative maxRetries makes no network call and fails immediately.
        if (1 <= this.maxRetries) {
            while (true) {
                try {
                    Response response = chain.proceed(request);
                    if (response.isSuccessful()) {
                        return response;
                    }
                    // Closing releases the failed response's body before the request is proceeded
                    // again.
                    response.close();
                    qg.a_2.a.a("Unsuccessful request, retrying attempt " + attempt);
                } catch (Exception e) {
                    qg.a_2.a.a("Exception at request, retrying attempt " + attempt);
                    // Exceptions on earlier attempts are logged and fall through to the delay and
                    // the next attempt.
                    if (attempt == this.maxRetries) {
                        throw e;
                    }
                }
                try {
                    // The delay is applied after every failed attempt except the final one, which
                    // throws first.
                    Thread.sleep(this.retryDelayMillis);
                } catch (InterruptedException e) {
                }
                // A non-2xx response on the last attempt is closed and ends in this
                // IOException, so callers never see it.
                if (attempt != this.maxRetries) {
                    attempt++;
                } else {
                    throw new IOException("Reached max retry count");
                }
            }
        } else {
            throw new IOException("Reached max retry count");
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    // Bit 0 of defaultsMask selects the default retry count, bit 1 the default delay.
    public RetryInterceptor(int maxRetries, long retryDelayMillis, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, a mask of 2 with maxRetries 5 gives 5 attempts and a 400 ms delay, ignoring
        // the passed delay.
        this((defaultsMask & 1) != 0 ? 3 : maxRetries, (defaultsMask & 2) != 0 ? 400L : retryDelayMillis);
    }
}
