@file:JvmName("ImageLoader")

package extensions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import utils.ViewUtils

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

/** Empties the text and hides the view until a value is shown again. */
fun TextView.clear() {
    // The text is emptied as well as hidden, so a later show() without new text shows nothing
    // stale.
    text = ""
    hide()
}

/** Lets the user scroll, or stops touches from scrolling while false. */
fun NestedScrollView.setEnabledState(enabled: Boolean) = setOnTouchListener { _, _ -> !enabled }

fun View.invisible() = ViewUtils.invisible(this)

/** Loads the image at url into this view, showing placeholder meanwhile and error (if any) on failure. */
fun ImageView.loadImage(url: String?, error: Int?, placeholder: Int) {
    // When error is null, a failed load keeps showing the placeholder.
    Glide.with(this).load(url).placeholder(placeholder).error(error ?: placeholder).into(this)
}
