package app.dialogs

import android.app.Application

/** Start-up work of the application process, before any screen. */
object AppInitializer {

    /** Connectivity is followed from the start, so the first screen knows whether it is offline. */
    fun init(application: Application) {
        // Kept as the first start-up step, so anything added after it sees a known connection
        // state.
        NetworkMonitor.refreshConnectionState(application)
    }
}
