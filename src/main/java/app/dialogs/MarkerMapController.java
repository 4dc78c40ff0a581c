/*
 * Shows an annonce location as a static map preview inside a SupportMapFragment. showMarker finds
 * that fragment and requests the map asynchronously. When the map arrives, setupMap stores it,
 * draws a filled circle, centres the camera, switches off gestures and the toolbar, and then runs
 * the optional ready callback. setOnMapClickAction uses the stored map, so it only has an effect
 * after the map has been delivered.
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
import com.google.android.gms.maps.UiSettings;

import com.google.android.gms.maps.model.CircleOptions;

import app.res.ColorIds;

import androidx.core.content.ContextCompat;

public final class MarkerMapController {
    /**
     * Null until the first getMapAsync callback runs; replaced each time a later showMarker
     * reaches a map.
     */
    private GoogleMap map;

    private static final void invokeAction(Function0 action, LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "it");
        action.invoke();
    }

    private static final void setupMap(MarkerMapController this$0, Marker annonceMarker, Function0 onReady, GoogleMap map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this$0.map = map;
        LatLng latLng = new LatLng(annonceMarker.getLat(), annonceMarker.getLng());
        // Circle with a 250 meter radius, centred on the marker's latitude and longitude.
        CircleOptions circleOptions = new CircleOptions().center(latLng).radius(250.0d);
        PAPApplication.Companion companion = PAPApplication.Companion;
        Context applicationContext = companion.getInstance().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        CircleOptions filledCircle = circleOptions.fillColor(ContextCompat.getColor(applicationContext, ColorIds.mapCircleFill));
        Context applicationContext2 = companion.getInstance().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
        CircleOptions strokeWidth = filledCircle.strokeColor(ContextCompat.getColor(applicationContext2, ColorIds.foregroundLight)).strokeWidth(4.0f);
        Intrinsics.checkNotNullExpressionValue(strokeWidth, "strokeWidth(...)");
        // Clearing first removes the circle from any earlier call, so showing a second marker on
        // the same map does not stack shapes.
        map.clear();
        // Static preview: turn off the map's interactive controls.
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setScrollGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setZoomGesturesEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        map.addCircle(strokeWidth);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
        // The callback runs after the camera move, which makes it the point where
        // setOnMapClickAction can attach its listener.
        if (onReady != null) {
            onReady.invoke();
        }
    }

    public final void setOnMapClickAction(Function0 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        GoogleMap currentMap = this.map;
        if (currentMap != null) {
            // The tapped LatLng is passed along but ignored; only the action runs.
            currentMap.setOnMapClickListener(latLng -> invokeAction(action, latLng));
        }
    }

    public final void showMarker(Fragment fragment, int index, Marker annonceMarker, Function0 onReady) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(annonceMarker, "annonceMarker");
        Fragment childFragment = fragment.getChildFragmentManager().findFragmentById(index);
        // If the id is missing or names another kind of fragment, nothing is drawn and onReady is
        // never called.
        SupportMapFragment supportMapFragment = childFragment instanceof SupportMapFragment ? (SupportMapFragment) childFragment : null;
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(googleMap -> setupMap(this, annonceMarker, onReady, googleMap));
        }
    }
}
