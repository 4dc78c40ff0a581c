package fr.sysator.widgets

import ads.AdCounter
import app.dialogs.PreferencesProvider

/**
 * The user's session: the tokens issued at login, kept in the "session" preferences. The access
 * token is stored bare; the repositories send [getAccessToken] as the whole Authorization value.
 */
object SessionStore {

    @JvmField
    val instance = this

    private const val FILE = "session"

    /**
     * A missing key reads as empty, never null.
     */
    private fun read(key: String): String = PreferencesProvider.INSTANCE.getPreferences(FILE).getString(key, null) ?: ""

    /**
     * Null is stored as empty, and getToken then reads it as logged out.
     */
    private fun write(key: String, value: String?) = PreferencesProvider.INSTANCE.openEditor(FILE).putString(key, value ?: "").apply()

    /** The session token: the access token of the last login or refresh, empty when logged out. */
    fun getToken(): String = read("token")

    fun setToken(value: String?) = write("token", value)

    /**
     * An empty token gives null, not a bare "Bearer "; the token abc gives "Bearer abc".
     */
    fun getAccessToken(): String? = getToken().takeIf { it.isNotEmpty() }?.let { "Bearer $it" }

    fun setAccessToken(value: String?) = setToken(value)

    fun getRefreshToken(): String = read("refresh_token")

    fun setRefreshToken(value: String?) = write("refresh_token", value)

    /**
     * Unlike getAccessToken, this adds the prefix even when the refresh token is empty.
     */
    fun getRefreshAuthorization(): String = "Bearer ${getRefreshToken()}"

    /** The logged-in user, known by the e-mail of the login; empty when logged out. */
    fun getUserId(): String = if (getToken().isEmpty()) "" else AdCounter.getUserId()

    /**
     * When logged out, the header value is empty.
     */
    fun authorizationHeader(): String = getAccessToken() ?: ""

    /** The referral code shared with the app: the logged-in user's identity. */
    fun getShareCode(): String = getUserId()
}
