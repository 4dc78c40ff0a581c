/*
 * Holds tarif and nbNuits as strings; Gson reads nbNuits from the nb_nuits key.
 */
package fr.sysator.data.model

import com.google.gson.annotations.SerializedName

data class TarifItem(
    val tarif: String,
    @SerializedName("nb_nuits")
    val nbNuits: String
)
