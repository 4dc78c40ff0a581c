// Stand-in for the Piano Analytics SDK (not served by any registry here), written from the app's calls.
// No collect server can be reached: the events it would send are kept in sentEvents.
package io.piano.android.analytics

import android.content.Context
import io.piano.android.analytics.model.Event
import io.piano.android.analytics.model.PrivacyMode
import io.piano.android.consents.PianoConsents
import io.piano.android.consents.models.ConsentMode

class Configuration private constructor(val collectDomain: String, val site: Int) {
    class Builder(private val collectDomain: String, private val site: Int) {
        fun build() = Configuration(collectDomain, site)
    }
}

class PianoAnalytics private constructor(val configuration: Configuration, private val consents: PianoConsents?) {
    val sentEvents = mutableListOf<Event>()

    /** Without required consents, or with full consent, all is sent; essential consent sends what EXEMPT allows; otherwise nothing. */
    fun sendEvents(vararg events: Event) {
        for (event in events) {
            val sent = when {
                consents == null || !consents.configuration.requireConsents || consents.mode == ConsentMode.OPT_IN -> event
                consents.mode == ConsentMode.ESSENTIAL -> PrivacyMode.EXEMPT.filter(event)
                else -> null
            }
            sent?.let { sentEvents += it }
        }
    }

    companion object {
        private var instance: PianoAnalytics? = null

        fun init(context: Context, configuration: Configuration, pianoConsents: PianoConsents? = null) =
            PianoAnalytics(configuration, pianoConsents).also { instance = it }

        fun getInstance() = checkNotNull(instance) { "PianoAnalytics.init was not called" }
    }
}
