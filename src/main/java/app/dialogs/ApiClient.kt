/*
 * Builds one shared OkHttp client and hands out Retrofit services that use it, each created on
 * first request. Requests pass through a status interceptor feeding unauthorizedState and
 * errorEvents, then a header interceptor stamping app version, target, device UUID and User-Agent,
 * then a logging interceptor set to log nothing. RefreshTokenInterceptor, as the authenticator,
 * handles a 401 first, so the status interceptor sees the response after any token retry.
 */
package app.dialogs

import android.content.Context
import android.os.Build
import app.api.AnnonceApi
import app.api.ContenuApi
import app.api.GeolocalisationApi
import app.api.MessagerieApi
import app.api.UtilisateurApi
import fr.sysator.PAPApplication
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.Interceptor
import okhttp3.OkHttp
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Centralizes Retrofit configuration and service access.
 */
object ApiClient {

    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    private val _unauthorizedState = MutableStateFlow(false)

    val unauthorizedState: StateFlow<Boolean> get() = _unauthorizedState

    /**
     * A replay of one keeps the latest message for collectors that subscribe later.
     */
    private val _errorEvents = MutableSharedFlow<String>(1)

    val errorEvents: SharedFlow<String> get() = _errorEvents

    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .readTimeout(60, TimeUnit.SECONDS)
        .connectTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .authenticator(RefreshTokenInterceptor())
        .addInterceptor { chain ->
            val response = chain.proceed(chain.request())
            // Any status other than 406 or 500, including a 401 left after a failed refresh,
            // clears the unauthorized flag and replaces the latest error message with an empty
            // string.
            when (response.code) {
                406 -> _unauthorizedState.value = true
                500 -> _errorEvents.tryEmit("Nidora est momentanément perturbé...")
                else -> {
                    _unauthorizedState.value = false
                    _errorEvents.tryEmit("")
                }
            }
            response
        }
        .addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // header() replaces any User-Agent already set, while addHeader appends; userAgent
                // is only read when a request runs, after this object has finished initialising.
                return chain.proceed(
                    chain.request().newBuilder()
                        .addHeader("X-App-Version", "4.18.1")
                        .addHeader("X-App-Target", "android")
                        .addHeader("X-App-Uuid", AppSettings.getDeviceUuid())
                        .header("User-Agent", userAgent)
                        .build()
                )
            }
        })
        .addInterceptor(loggingInterceptor)
        .build()

    /**
     * Called by each lazy service below, so every service gets its own Retrofit instance, all
     * sharing httpClient and the same base URL.
     */
    private fun createRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl("${AppSettings.buildUrl("api-android.nidora.example/app")}/")
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private val authService: Lazy<AnnonceApi> = lazy { createRetrofit().create(AnnonceApi::class.java) }

    private val notificationService: Lazy<ContenuApi> = lazy { createRetrofit().create(ContenuApi::class.java) }

    private val profileService: Lazy<GeolocalisationApi> = lazy { createRetrofit().create(GeolocalisationApi::class.java) }

    private val searchService: Lazy<UtilisateurApi> = lazy { createRetrofit().create(UtilisateurApi::class.java) }

    private val contentService: Lazy<MessagerieApi> = lazy { createRetrofit().create(MessagerieApi::class.java) }

    /**
     * Example: app label "Shop", device "Maker M1" and SDK 34 give "Shop/G-4.18.1 (Maker M1
     * Android SDK 34) okhttp/" followed by the OkHttp library version.
     */
    private val userAgent: String = run {
        val appName = getAppName(PAPApplication.instance)
        "$appName/${'g'.uppercase()}-4.18.1 (${getDeviceName()} Android SDK ${Build.VERSION.SDK_INT}) okhttp/${OkHttp.VERSION}"
    }

    private fun getAppName(context: Context): String {
        val applicationInfo = context.applicationInfo
        val labelRes = applicationInfo.labelRes
        // A labelRes of 0 means the label was not given as a string resource, so the raw manifest
        // label is used instead.
        return if (labelRes == 0) {
            applicationInfo.nonLocalizedLabel.toString()
        } else {
            context.getString(labelRes)
        }
    }

    private fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Avoids repeating the maker: manufacturer "Maker" with model "Maker M1" gives "Maker M1",
        // and with model "M1" also gives "Maker M1"; the prefix check is case-sensitive.
        return if (model.startsWith(manufacturer)) {
            model
        } else {
            "$manufacturer $model"
        }
    }

    fun getAuthService(): AnnonceApi = authService.value

    fun getNotificationService(): ContenuApi = notificationService.value

    fun getProfileService(): GeolocalisationApi = profileService.value

    fun getContentService(): MessagerieApi = contentService.value

    fun getSearchService(): UtilisateurApi = searchService.value
}
