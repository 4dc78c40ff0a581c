package fr.sysator

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's Google Play services, present (Robolectric has none), so that the app's push
 * features run: `@Config(shadows = [PlayServices::class], instrumentedPackages = [PlayServices.PACKAGE])`.
 */
@Implements(GoogleApiAvailability::class)
class PlayServices {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS

    companion object {
        /**
         * The shadow replaces the library class only when this package is listed in
         * instrumentedPackages.
         */
        const val PACKAGE = "com.google.android.gms.common"
    }
}
