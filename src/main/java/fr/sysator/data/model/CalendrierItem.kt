/*
 * Gson model of one calendar tied to an annonce_id: its start and end come both as Long values and
 * as preformatted strings, with a nullable list of Plage entries; the snake_case JSON keys are
 * remapped to camelCase fields.
 */
package fr.sysator.data.model

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class CalendrierItem(
        @field:SerializedName("annonce_id") val annonceId: Int,
        val id: String,
        val libelle: String,
        @field:SerializedName("calendrier_debut") val calendrierDebut: Long,
        @field:SerializedName("calendrier_fin") val calendrierFin: Long,
        @field:SerializedName("calendrier_debut_format") val calendrierDebutFormat: String,
        @field:SerializedName("calendrier_fin_format") val calendrierFinFormat: String,
        val plages: ArrayList<Plage>?
)
