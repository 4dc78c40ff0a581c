/*
 * Shows listings on a Google Map. groupByLocation buckets listings by exact coordinates. attachMap
 * finds the child SupportMapFragment, requests the map asynchronously and hands it to setupMap.
 * setupMap clears the map, adds one marker per bucket, wires the click handlers and, once tiles
 * load, animates the camera to fit every marker. The helper keeps the map fragment and map as
 * shared state, so the lifecycle forwarders only act after attachMap has run, and
 * releaseReferences drops both.
 */
package app.dialogs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import app.res.ColorIds
import app.res.DrawableIds
import app.res.DimenIds
import app.adapters.MapInfoWindowAdapter
import androidx.core.content.ContextCompat
import utils.ViewUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import listeners.OnListeAnnoncesListener
import com.google.android.gms.maps.model.MarkerOptions
import fr.sysator.PAPApplication
import fr.sysator.data.model.AnnonceItemList
import fr.sysator.ui.liste_annonces.ListeAnnoncesFragment

class MapClusterHelper {

    /**
     * Assigned in setupMap once the map is ready; reset to null by releaseReferences.
     */
    private var map: GoogleMap? = null
    /**
     * The child map fragment stored by attachMap; every lifecycle forwarder below does nothing
     * while it is null.
     */
    private var fragment: Fragment? = null

    /**
     * Tints the marker drawable and draws it into an ARGB bitmap at its intrinsic size, because
     * the map takes bitmap icons. Returns null when the drawable cannot be loaded.
     */
    private fun createClusterIcon(context: Context): BitmapDescriptor? {
        val color = ColorIds.markerTint
        val drawable = AppCompatResources.getDrawable(context, DrawableIds.markerIcon)
        drawable?.let {
            // apply changes the loaded drawable itself. setBounds is needed because draw paints
            // only inside the bounds.
            val wrappedDrawable = it.apply {
                setTint(ContextCompat.getColor(context, color))
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            val bitmap = Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            wrappedDrawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
        return null
    }

    private fun setupMap(
        context: Context,
        clusters: Map<LatLng, ArrayList<AnnonceItemList>>?,
        helper: MapClusterHelper,
        onDone: (() -> Unit)?,
        offsetX: Int,
        offsetY: Int,
        fragment: Fragment,
        listener: OnListeAnnoncesListener,
        map: GoogleMap
    ) {
        // Removes markers from an earlier setup, so calling attachMap again does not stack
        // markers.
        map.clear()

        // Zoom 15 is a ceiling, so the bounds animation with 12 px padding does not zoom in past it
        // even when markers are close together.
        map.setMaxZoomPreference(15F)
        map.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.isCompassEnabled = true

        map.setOnMarkerClickListener {
            onMarkerClick(map, context, offsetX, offsetY, fragment, it)
        }

        map.setOnInfoWindowClickListener {
            onMarkerInfoClick(listener, it)
        }

        map.setInfoWindowAdapter(MapInfoWindowAdapter(context))

        val builder = LatLngBounds.Builder()
        // LatLngBounds.Builder.build throws when no point was included, so the camera callback is
        // registered only when there is at least one bucket.
        if (!clusters.isNullOrEmpty()) {
            for (entry in clusters.entries) {
                val latLng = entry.key
                val markers = entry.value
                // A bucket of two or more listings gets a marker with no title, tagged with the
                // whole list. A lone listing gets a title and price and is tagged with the item
                // itself. onMarkerClick branches on that tag type.
                if (markers.count() > 1) {
                    val clusterMarker = MarkerOptions()
                        .position(LatLng(latLng.latitude, latLng.longitude))
                        .anchor(0.5f, 0.5f)
                        .icon(helper.createClusterIcon(context))
                    builder.include(clusterMarker.position)
                    map.addMarker(clusterMarker)?.tag = markers
                } else {
                    val annonce = markers.first()
                    val marker = MarkerOptions()
                        .position(LatLng(latLng.latitude, latLng.longitude))
                        .anchor(0.5f, 0.5f)
                        .title(annonce.titre)
                        .snippet(annonce.prix)
                        .icon(helper.createClusterIcon(context))
                    builder.include(marker.position)
                    map.addMarker(marker)?.tag = markers.first()
                }
            }
            // newLatLngBounds needs the map's laid-out size, so the animation waits for the map to
            // load.
            map.setOnMapLoadedCallback {
                moveCameraToBounds(map, builder)
            }
        }

        helper.map = map

        // Runs right after the markers are added, before the deferred camera animation.
        onDone?.invoke()
    }

    private fun onMarkerClick(
        map: GoogleMap,
        context: Context,
        offsetX: Int,
        offsetY: Int,
        fragment: Fragment,
        marker: Marker
    ): Boolean {
        // Projects the marker to screen pixels, shifts it by the two dimension resources, then
        // projects back. Example: a marker at (500, 800) px with offsets 0 and 150 px centres the
        // map on (500, 950), so the marker sits 150 px above centre.
        val projection = map.projection
        val point: Point = projection.toScreenLocation(marker.position)
        point.offset(
            context.resources.getDimensionPixelSize(offsetX),
            context.resources.getDimensionPixelSize(offsetY)
        )
        val newLatLng: LatLng = projection.fromScreenLocation(point)
        map.moveCamera(CameraUpdateFactory.newLatLng(newLatLng))

        val tag = marker.tag

        // A single listing opens its info window and hides the bottom sheet; a group hands its
        // list to the fragment to display.
        if (tag is AnnonceItemList) {
            marker.showInfoWindow()
            (fragment as ListeAnnoncesFragment).hideBottomSheet(true)
        } else if (tag is ArrayList<*>) {
            (fragment as ListeAnnoncesFragment).displayAnnonces(tag as ArrayList<AnnonceItemList>)
        }

        // Returning true consumes the click, so the default camera move does not run; the info
        // window of a single listing is shown explicitly above.
        return true
    }

    private fun onMarkerInfoClick(listener: OnListeAnnoncesListener, marker: Marker) {
        // The only showInfoWindow call is for single-listing tags, and the click handler consumes
        // the default behaviour, so an info window belongs to a marker tagged with an
        // AnnonceItemList.
        val annonce = marker.tag as AnnonceItemList
        listener.onAnnonceSelected(annonce.id, annonce.produit)
    }

    private fun moveCameraToBounds(map: GoogleMap, builder: LatLngBounds.Builder) {
        val markerBounds = builder.build()
        // Keeps 12 px between the markers and the map edges. With a single marker, the bounds
        // shrink to a point and the zoom is held at the ceiling of 15.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(markerBounds, 12))
    }

    /**
     * Listings with identical coordinates share one bucket, and LinkedHashMap keeps first-seen
     * order, so markers are added in input order. Listings without a marker are skipped, as is any
     * listing whose latitude equals its longitude. Example: two listings at (48.85, 2.35) and one
     * at (45.0, 45.0) give one key holding two listings.
     */
    fun groupByLocation(values: ArrayList<AnnonceItemList>): Map<LatLng, ArrayList<AnnonceItemList>> {
        val map: MutableMap<LatLng, ArrayList<AnnonceItemList>> = LinkedHashMap()

        values.forEach { annonce ->
            val marker = annonce.marker

            marker?.let {
                val coordinates = LatLng(it.lat, it.lng)
                if (it.lat != it.lng) {
                    if (map.containsKey(coordinates)) {
                        val elements = map[coordinates]
                        elements?.add(annonce)
                    } else {
                        map[coordinates] = arrayListOf(annonce)
                    }
                }
            }
        }

        return map
    }

    fun hideFragmentView() {
        // Leaving the results, the map fragment's view is already destroyed (children go first).
        fragment?.view?.let {
            ViewUtils.hide(it)
        }
    }

    /**
     * This and the forwarders below reach the map fragment only while attachMap's reference is
     * held.
     */
    fun onDestroyFragment() {
        fragment?.onDestroy()
    }

    fun releaseReferences() {
        fragment = null
        map = null
    }

    fun onLowMemory() {
        fragment?.onLowMemory()
    }

    fun onPause() {
        fragment?.onPause()
    }

    fun onResume() {
        fragment?.onResume()
    }

    fun onSaveInstanceState(outState: Bundle) {
        fragment?.onSaveInstanceState(outState)
    }

    fun showFragmentView() {
        fragment?.let {
            // requireView throws when the fragment has no view, unlike hideFragmentView, which
            // checks for null.
            ViewUtils.show(it.requireView())
        }
    }

    fun attachMap(
        fragment: Fragment,
        mapFragmentId: Int,
        clusters: Map<LatLng, ArrayList<AnnonceItemList>>? = null,
        onDone: (() -> Unit)? = null
    ) {
        // The fragment must implement OnListeAnnoncesListener or this cast throws. If the child is
        // not a SupportMapFragment, the reference is still stored, but setupMap and onDone never
        // run.
        val listener = fragment as OnListeAnnoncesListener
        val app = PAPApplication.getInstance()
        // The application context, not the fragment's, supplies resources and the info window
        // adapter.
        val context = app.applicationContext
        val offsetX = DimenIds.markerOffsetX
        val offsetY = DimenIds.markerOffsetY
        val mapFragment = fragment.childFragmentManager.findFragmentById(mapFragmentId)
        this.fragment = mapFragment
        val supportMapFragment = mapFragment as? SupportMapFragment
        supportMapFragment?.getMapAsync {
            setupMap(
                context,
                clusters,
                this,
                onDone,
                offsetX,
                offsetY,
                fragment,
                listener,
                it
            )
        }
    }
}
