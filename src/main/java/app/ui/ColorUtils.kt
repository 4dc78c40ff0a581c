package app.ui

import android.content.Context
import androidx.core.content.ContextCompat

/** Colours of resources, for the context's theme. */
object ColorUtils {

    /**
     * Returns the colour for the context's current theme; an unknown id throws
     * Resources.NotFoundException.
     */
    fun resolveColor(context: Context, color: Int): Int = ContextCompat.getColor(context, color)
}
