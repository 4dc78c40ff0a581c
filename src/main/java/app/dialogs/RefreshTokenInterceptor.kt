/*
 * Acts as the OkHttp authenticator for ApiClient. On a 401 to a request that carried an
 * Authorization header, it exchanges the stored refresh token for a new access token, saves it in
 * SessionStore and returns the original request with the new Bearer header for OkHttp to retry.
 * With no refresh token, or after a failed refresh, it calls setLoading(true) on the application
 * and returns null, so OkHttp delivers the 401.
 */
package app.dialogs

import app.api.UtilisateurApi
import com.google.gson.JsonObject
import fr.sysator.PAPApplication
import fr.sysator.data.model.Authentication
import fr.sysator.widgets.SessionStore
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Automatically refresh the authentication token when it is expired
 */
class RefreshTokenInterceptor : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val header = response.request.headers["Authorization"];
        if (header == null || response.code != 401) {
            return null
        }

        // Without a refresh token, the session is marked as expired
        if (SessionStore.getRefreshToken().isEmpty()) {
            PAPApplication.instance
                .setLoading(true)
            return null
        }
        // Otherwise, we try to refresh it
        return runBlocking {
            val refreshResponse = requestNewToken()
            if (refreshResponse.isSuccessful && refreshResponse.body() != null) {
                val token = refreshResponse.body()
                if (token != null) {
                    SessionStore.setAccessToken(token.accessToken)

                    // Retry the request with the new token
                    return@runBlocking response.request.newBuilder().header(
                        "Authorization",
                        "Bearer ${token.accessToken}"
                    ).build()
                }
            } else {
                PAPApplication.instance
                    .setLoading(true)
                // Token refresh failed
                return@runBlocking null
            }
            return@runBlocking null
        }
    }

    private suspend fun requestNewToken(): retrofit2.Response<Authentication> {

        val loggingInterceptor = HttpLoggingInterceptor()
            .apply {
                level = HttpLoggingInterceptor.Level.BASIC
            }

        // A separate client with no authenticator, so a 401 on the refresh call cannot recurse
        // into authenticate.
        val client = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()

        val map = JsonObject()
            .apply {
                addProperty("grant_type", "refresh_token")
            }

        val retrofit = Retrofit.Builder()
            .baseUrl("${AppSettings.buildUrl("api-android.nidora.example/app")}/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

        return retrofit.create(UtilisateurApi::class.java)
            .replaceAuth(map, SessionStore.getRefreshAuthorization())
    }
}
