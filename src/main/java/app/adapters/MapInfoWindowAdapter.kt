/*
 * Builds the whole info window for a map marker whose tag holds an AnnonceItemList, with price,
 * snippet, features and a thumbnail. One inflated view is reused for every marker, so
 * getInfoWindow resets each field before filling it. Thumbnails load asynchronously through Glide
 * into a per-marker cache. When a load finishes while that marker's window is open, the window is
 * reopened, getInfoWindow runs again and finds the bitmap.
 */
package app.adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import app.binding.StatusRowBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import fr.sysator.data.model.AnnonceItemList
import com.google.android.gms.maps.GoogleMap
import app.res.DrawableIds
import com.google.android.gms.maps.model.Marker
import utils.ViewUtils

class MapInfoWindowAdapter constructor(private val context: Context) : GoogleMap.InfoWindowAdapter {
    private var cache: HashMap<Marker, Bitmap> = HashMap()
    private val binding: StatusRowBinding =
        StatusRowBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

    override fun getInfoContents(marker: Marker): View? {
        // Not used for contents, since getInfoWindow below never returns null and the map then
        // takes that view as the whole window.
        return null
    }

    override fun getInfoWindow(marker: Marker): View {
        // Every marker shown through this adapter must carry an AnnonceItemList tag; any other tag
        // makes this cast throw.
        val annonce = marker.tag as AnnonceItemList
        val info = marker.snippet
        // The icon stays hidden on every pass until a cached bitmap exists for this marker.
        ViewUtils.gone(binding.statusIcon)
        binding.statusSecondText.text = ""
        if (info != null) binding.statusSecondText.text = info
        binding.statusFirstText.text = annonce.prix
        binding.statusThirdText.text = annonce.caracteristiques
        if (binding.statusThirdText.text.isEmpty()) ViewUtils.gone(binding.statusThirdText)
        else ViewUtils.visible(binding.statusThirdText)
        val bitmap = cache[marker]
        if (bitmap == null) {
            // Loads at 0.6 of the target size, centre-cropped; this pass shows no image and only
            // fills the cache for the next one.
            Glide.with(context)
                .asBitmap()
                .load(annonce.photos.firstOrNull())
                .sizeMultiplier(0.6f)
                .placeholder(DrawableIds.placeholder)
                .centerCrop()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        cache[marker] = resource
                        // Redraw the open window so it picks up the cached bitmap
                        if (marker.isInfoWindowShown) {
                            marker.hideInfoWindow()
                            marker.showInfoWindow()
                        }
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {
                        cache.remove(marker)
                    }
                })
        } else {
            binding.statusIcon.setImageBitmap(bitmap)
            ViewUtils.visible(binding.statusIcon)
        }
        return binding.root
    }
}
