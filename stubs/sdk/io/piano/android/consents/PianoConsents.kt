// Stand-in for the Piano Consents SDK (not served by any registry here), written from the app's calls.
package io.piano.android.consents

import android.content.Context
import io.piano.android.consents.models.ConsentMode
import io.piano.android.consents.models.ConsentsConfiguration

class PianoConsents private constructor(val configuration: ConsentsConfiguration) {
    var mode = ConsentMode.NOT_ACQUIRED
        private set

    fun setAll(mode: ConsentMode) {
        this.mode = mode
    }

    companion object {
        private var instance: PianoConsents? = null

        fun init(context: Context, configuration: ConsentsConfiguration) = PianoConsents(configuration).also { instance = it }

        fun getInstance() = checkNotNull(instance) { "PianoConsents.init was not called" }
    }
}
