/*
 * Holds an optional min/max range and can set it from formatted text, where blank text counts as
 * 0.
 */
package fr.sysator.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.dialogs.AppSettings

@Parcelize
data class MinMaxModel(
    var min:Int? = null,
    var max:Int? = null
) : Parcelable {

    fun getMinMaxFromString(min:String, max:String) {
        val min_ = if (min!="") AppSettings.parseFormattedNumber(min) else 0
        val max_ = if (max!="") AppSettings.parseFormattedNumber(max) else 0
        // Bounds swap only when max is at least 1 and below min: "50", "10" gives 10, 50, but
        // "50", "" keeps 50, 0.
        val minMax = (if (max_ >= 1 && min_ > max_) Pair(max_, min_) else Pair(min_, max_))
        this.min = minMax.first
        this.max =  minMax.second
    }

    fun setMinMax(minmax: MinMaxModel): MinMaxModel {
       // Missing bounds become -1.
       return MinMaxModel((minmax.min ?: -1),(minmax.max ?: -1))
    }

}
