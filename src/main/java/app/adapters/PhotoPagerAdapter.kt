/*
 * Pages through an array of image URLs, with one inflated view per image and a layout chosen by
 * mode. instantiateItem adds each page to the container and returns the view itself as the page
 * key, which isViewFromObject matches by equality; destroyItem removes it again. In list mode a
 * tap reports the constructor's position, and in detail mode the photo's own index. Fullscreen
 * pages have no tap handler.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import fr.sysator.R
import interfaces.OnPhotoClickListener
import extensions.loadImage as load

/**
 * The listener must be non-null in LISTE and DETAIL modes, and position must also be non-null in
 * LISTE mode, or a tap throws a NullPointerException.
 */
class PhotoPagerAdapter(private var context: Context, private val images: Array<String>, private val listener: OnPhotoClickListener?, private val mode: PhotoMode, private val position: Int?) : PagerAdapter() {

    private lateinit var inflater: LayoutInflater

    enum class PhotoMode {
        LISTE,
        DETAIL,
        FULLSCREEN
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val layout: Int
        val imageId: Int
        when (mode) {
            PhotoMode.DETAIL -> {
                layout = R.layout.photo_detail_layout
                imageId = R.id.photo_detail_image
            }
            PhotoMode.FULLSCREEN -> {
                layout = R.layout.photo_fullscreen_layout
                imageId = R.id.photo_fullscreen_image
            }
            else -> { // Par défaut on affiche une photo dans la liste.
                layout = R.layout.photo_liste_layout
                imageId = R.id.photo_liste_image
            }
        }

        // The inflater is fetched again on each page creation.
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(layout, container, false)
        val image = view.findViewById<View>(imageId) as ImageView
        if (mode == PhotoMode.FULLSCREEN) {
            image.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        image.load(images[position], null, R.drawable.loading)
        // For the third of five photos this reads "<photoDescription> : 3 sur 5".
        image.contentDescription = context.getString(R.string.photoDescription) + " : " + (position + 1) + " sur " + count
        when (mode) {
            // this.position is the card's place in the outer list. The bare position is the page
            // index.
            PhotoMode.LISTE  -> view.setOnClickListener { listener!!.onItemClicked(this.position!!) }
            PhotoMode.DETAIL -> view.setOnClickListener { listener!!.onItemClicked(position) }
            else -> {}
        }

        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }
}
