package fr.sysator.data.model

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as c_2

/**
 * The start and end appear both as Long values and as preformatted strings; keep both pairs
 * consistent when building instances by hand. Plages may be null.
 */
data class CalendrierItem(
        @field:c_2("annonce_id") val annonceId: Int,
        val id: String,
        val libelle: String,
        @field:c_2("calendrier_debut") val calendrierDebut: Long,
        @field:c_2("calendrier_fin") val calendrierFin: Long,
        @field:c_2("calendrier_debut_format") val calendrierDebutFormat: String,
        @field:c_2("calendrier_fin_format") val calendrierFinFormat: String,
        val plages: ArrayList<Plage>?
)
