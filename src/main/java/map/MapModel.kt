package map

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.sysator.data.model.Marker

/** Arguments of the full-screen map: the listing's location and the title shown above it. */
data class MapModel(val mapData: Marker, val title: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        // Marker goes in as a Parcelable under "mapData", the key fromBundle reads.
        putParcelable("mapData", mapData)
        putString("title", title)
    }

    companion object {
        /**
         * Throws when mapData is absent; a missing title becomes empty.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = MapModel(bundle.getParcelable("mapData")!!, bundle.getString("title") ?: "")
    }
}
