@file:JvmName("ContextUtils")

package utils

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Resolves the colour with this context's theme on every API level.
 */
fun Context.getColorCompat(id: Int): Int = ContextCompat.getColor(this, id)

/** Sets the secondary-text style (italic) used for dates under a message. */
fun TextView.applyTextStyle() = setTypeface(typeface, Typeface.ITALIC)
