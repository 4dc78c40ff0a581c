/*
 * Holds two Pairs lists; Gson fills criteresAvances from the JSON key criteres.
 */
package fr.sysator.data.model

import com.google.gson.annotations.SerializedName

data class CritereItem(
    @SerializedName("criteres")
    var criteresAvances: List<Pairs>,
    var typesbien: List<Pairs>
)
