package ads

import app.dialogs.PreferencesProvider

/**
 * The user's preferences kept between launches ("user" preferences): the e-mail of the account in
 * use, a favourite or listing left pending by the login wall, the push token still to register,
 * contact form details and whether the upgrade panel is up.
 */
object AdCounter {

    /**
     * The object itself, reachable from Java as AdCounter.instance.
     */
    @JvmField
    val instance = this

    private const val FILE = "user"

    /**
     * A missing key reads as "", never null, so callers test for emptiness.
     */
    private fun read(key: String): String = PreferencesProvider.INSTANCE.getPreferences(FILE).getString(key, null) ?: ""

    /**
     * apply() updates memory at once and writes to disk in the background.
     */
    private fun write(key: String, value: String) = PreferencesProvider.INSTANCE.openEditor(FILE).putString(key, value).apply()

    /**
     * Kept in memory only, so it is back to false in a new process.
     */
    private var upgradeVisible = false

    /** Remembers the e-mail of the account that just logged in. */
    fun track(email: String) = write("email", email)

    /**
     * track, setLastEmail and setKey all write the same "email" key.
     */
    fun setLastEmail(email: String) = write("email", email)

    /** Cleared at logout. */
    fun setKey(email: String) = write("email", email)

    fun getEmail(): String = read("email")

    /**
     * Returns the same stored e-mail as getEmail.
     */
    fun getUserId(): String = read("email")

    fun setUpgradeVisible(visible: Boolean) {
        upgradeVisible = visible
    }

    /** While the upgrade panel is up, nothing reopens behind it. */
    fun shouldShowAd(): Boolean = upgradeVisible

    /** The listing to open once the pass subscription is activated. */
    fun getValue(): String = read("annonce_id")

    fun setAnnonceId(id: String) = write("annonce_id", id)

    /** The favourite (JSON of id and title) asked for before logging in. */
    fun getTitre(): String = read("titre")

    fun setTitre(titre: String) = write("titre", titre)

    /**
     * The favourite draft shares the "titre" key with getTitre and setTitre.
     */
    fun getFavoriDraft(): String = getTitre()

    fun setFavoriDraft(draft: String) = setTitre(draft)

    /** The alert (JSON of its mode) asked for from the results before logging in. */
    fun getAlertDraft(): String = read("alerte")

    fun setAlertDraft(draft: String) = write("alerte", draft)

    fun setPage(page: String) = write("page", page)

    /** A push token whose registration failed, to send again. */
    fun getPushToken(): String = read("fcm_token")

    fun saveFcmToken(token: String) = write("fcm_token", token)

    /** The contact form's details (JSON), prefilled on the next contact. */
    fun getContactAnnonceurPrefs(): String = read("contact")

    fun setContactAnnonceurPrefs(prefs: String) = write("contact", prefs)

    /** How many contact messages were sent; every second one may ask for a review. */
    fun getContactCount(): Int = read("contact_count").toIntOrNull() ?: 0

    fun setContactCount(count: Int) = write("contact_count", count.toString())

    /** The start of the week window kept when a contact message is sent. */
    fun saveWindowStart(time: Long) = write("window_start", time.toString())

    /** The last search by reference (JSON of product and reference), run once by the results. */
    fun record(reference: String) = write("reference", reference)

    fun getLastSearch(): String = read("reference")

    /**
     * Shares the "reference" key with record.
     */
    fun setLastSearch(reference: String) = record(reference)
}
