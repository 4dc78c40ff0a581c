@file:JvmName("ImageLoader")

package extensions

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import utils.ViewUtils

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Loads the image at url into this view, showing placeholder meanwhile and error (if any) on failure. */
fun ImageView.loadImage(url: String?, error: Int?, placeholder: Int) {
    Glide.with(this).load(url).placeholder(placeholder).error(error ?: placeholder).into(this)
}
