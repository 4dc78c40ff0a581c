/*
 * Draws the same static circle preview as MarkerMapController. showMarker finds the
 * SupportMapFragment by id and waits for the map. onMapReady then stores the map, clears it, adds
 * a 250 meter circle, centres the camera at zoom 15 and runs the optional callback. Unlike the
 * controller, it leaves the map's gestures and toolbar as they are and offers no click hook.
 */
package app.dialogs;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import fr.sysator.PAPApplication;
import fr.sysator.data.model.Marker;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import com.google.android.gms.maps.model.CircleOptions;

import app.res.ColorIds;

import androidx.core.content.ContextCompat;

public final class MarkerMapPresenter {
    private GoogleMap map;

    public MarkerMapPresenter() {
    }

    // Calls showMarker with a null callback when bit 3 of the mask marks it as omitted.
    public static void showMarker$default(MarkerMapPresenter presenter, Fragment fragment, int index, Marker annonceMarker, Function0 onReady, int mask, Object unused) {
        // For example, a mask of 8 passes null even when onReady is given; the trailing Object
        // argument is ignored.
        presenter.showMarker(fragment, index, annonceMarker, (mask & 8) != 0 ? null : onReady);
    }

    private static final void onMapReady(MarkerMapPresenter this$0, Marker annonceMarker, Function0 onReady, GoogleMap map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this$0.map = map;
        LatLng latLng = new LatLng(annonceMarker.getLat(), annonceMarker.getLng());
        CircleOptions circleOptions = new CircleOptions().center(latLng).radius(250.0d);
        PAPApplication.Companion companion = PAPApplication.Companion;
        Context applicationContext = companion.getInstance().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        CircleOptions filledCircle = circleOptions.fillColor(ContextCompat.getColor(applicationContext, ColorIds.mapCircleFill));
        Context applicationContext2 = companion.getInstance().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
        CircleOptions strokeWidth = filledCircle.strokeColor(ContextCompat.getColor(applicationContext2, ColorIds.foregroundLight)).strokeWidth(4.0f);
        Intrinsics.checkNotNullExpressionValue(strokeWidth, "strokeWidth(...)");
        // Clearing removes shapes left by a previous marker before the new circle is added.
        map.clear();
        map.addCircle(strokeWidth);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
        // onReady is optional and runs only after the camera is in place.
        if (onReady != null) {
            onReady.invoke();
        }
    }

    public final void showMarker(Fragment fragment, int index, Marker annonceMarker, Function0 onReady) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(annonceMarker, "annonceMarker");
        Fragment childFragment = fragment.getChildFragmentManager().findFragmentById(index);
        // A fragment that is absent or is not a map fragment turns the call into a no-op, and
        // onReady never fires.
        SupportMapFragment supportMapFragment = childFragment instanceof SupportMapFragment ? (SupportMapFragment) childFragment : null;
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(googleMap -> onMapReady(this, annonceMarker, onReady, googleMap));
        }
    }
}
