package fr.sysator.data.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Advanced criteria are read from the "criteres" key.
 */
data class CritereItem(
    @c_2("criteres")
    var criteresAvances: List<Pairs>,
    var typesbien: List<Pairs>
)
