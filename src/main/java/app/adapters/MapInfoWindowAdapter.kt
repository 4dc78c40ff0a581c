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
import q7.c_2
import app.res.DrawableIds
import s7.f_2
import utils.ViewUtils

/**
 * Renders a marker's info window from the AnnonceItemList stored on the marker, loading its photo
 * asynchronously.
 */
class MapInfoWindowAdapter constructor(private val context: Context) : c_2.a_2 {
    /**
     * Bitmaps are kept per marker so that a redrawn window can show the photo without loading it
     * again.
     */
    private var cache: HashMap<f_2, Bitmap> = HashMap()
    /**
     * One layout is inflated once and rebound for each marker, so every field must be reset on
     * each call.
     */
    private val binding: StatusRowBinding =
        StatusRowBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

    override fun a(marker: f_2): View? {
        return null
    }

    override fun b(marker: f_2): View {
        // The cast throws unless every marker given to this adapter carries an AnnonceItemList.
        val annonce = marker.b() as AnnonceItemList
        val info = marker.c()
        ViewUtils.gone(binding.badge)
        binding.subtitleText.text = ""
        if (info != null) binding.subtitleText.text = info
        binding.titleText.text = annonce.prix
        binding.valueText.text = annonce.caracteristiques
        if (binding.valueText.text.isEmpty()) ViewUtils.gone(binding.valueText)
        else ViewUtils.visible(binding.valueText)
        // On the first call the badge stays hidden while the photo loads; the window is then drawn
        // again to show it.
        val bitmap = cache[marker]
        if (bitmap == null) {
            Glide.with(context)
                .asBitmap()
                .load(qd.r_2.g0(annonce.photos))
                .sizeMultiplier(0.6f)
                .a0(DrawableIds.placeholder)
                .j()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        cache[marker] = resource
                        // Redraw the open window so it picks up the cached bitmap
                        if (marker.e()) {
                            // Only a window that is still open is refreshed; hiding and showing it
                            // again makes the map ask for its view again, and this time the cache
                            // is filled.
                            marker.d()
                            marker.g()
                        }
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Cleared bitmaps may be recycled, so they are dropped from the cache.
                        cache.remove(marker)
                    }
                })
        } else {
            binding.badge.setImageBitmap(bitmap)
            ViewUtils.visible(binding.badge)
        }
        return binding.root
    }
}
