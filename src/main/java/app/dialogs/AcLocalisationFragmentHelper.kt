/*
 * Fetches the last known fused-provider location and passes it to the owning fragment, which must
 * implement AcLocalisationHelperListener or construction throws; a null result produces no
 * callback.
 */
package app.dialogs

import android.location.Location
import androidx.fragment.app.Fragment
import com.google.android.gms.location.LocationServices

class AcLocalisationFragmentHelper(private val fragment: Fragment) {

    interface AcLocalisationHelperListener {
        fun onLocationResult(location: Location)
    }

    private val listener = fragment as AcLocalisationHelperListener

    fun requestLocation() {
        LocationServices.getFusedLocationProviderClient(fragment.requireActivity()).lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                listener.onLocationResult(location)
            }
        }
    }
}
