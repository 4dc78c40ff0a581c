/*
 * Forwards location lookups to the profile service of ApiClient through one shared instance,
 * returning each coroutine result unchanged. The static placesLiveData starts out holding an empty
 * ArrayList.
 */
package app.remote;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import app.dialogs.ApiClient;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import fr.sysator.data.model.Geolocalisation;
import retrofit2.Response;

public final class LocationRepository {
    public static final LocationRepository INSTANCE = new LocationRepository();
    private static MutableLiveData placesLiveData = new MutableLiveData();

    static {
        placesLiveData.setValue(new ArrayList<>());
    }

    private LocationRepository() {}

    public final Object searchNearLocation(Location location, Continuation<? super Response<Geolocalisation>> continuation) {
        // Latitude and longitude are sent as decimal strings from String.valueOf, so 48.85 becomes
        // "48.85"; location must be non-null.
        return ApiClient.INSTANCE.getProfileService().getGeolocalisationAc(
                String.valueOf(location.getLatitude()),
                String.valueOf(location.getLongitude()),
                continuation
        );
    }

    public final Object searchArea(String coords1, String coords2, Continuation<? super Response<Geolocalisation>> continuation) {
        return ApiClient.INSTANCE.getProfileService().getGeolocalisation(coords1, coords2, continuation);
    }

    public final Object fetchPlaceDetails(String placeId, Continuation<? super Response<Geolocalisation>> continuation) {
        // Passes placeId straight to getTransportsAc.
        return ApiClient.INSTANCE.getProfileService().getTransportsAc(placeId, continuation);
    }


}
