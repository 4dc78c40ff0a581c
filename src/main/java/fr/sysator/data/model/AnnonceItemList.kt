/*
 * Holds one listing entry decoded from JSON by Gson, with @SerializedName mapping snake_case keys
 * such as reference_courte onto camelCase properties.
 */
package fr.sysator.data.model

import com.google.gson.annotations.SerializedName

/**
 * The nullable properties accept a null from the payload, and favori and nbMessagesNonLus are var,
 * so an existing item can be updated in place.
 */
data class AnnonceItemList(
        val id: Int,
        val reference: String,
        @SerializedName("reference_courte")
        val referenceCourte: String,
        val produit: String,
        @SerializedName("typebien_slug")
        val typebienSlug: String,
        @SerializedName("typebien_label")
        val typebienLabel: String,
        val titre: String,
        val caracteristiques: String,
        val marker: Marker?,
        val prix: String?,
        val etiquette: Etiquette?,
        val photos: ArrayList<String>,
        var favori: Boolean,
        val avis: Avis?,
        @SerializedName("garantie_covid")
        val garantieCovid: Boolean?,
        val link: String?,
        @SerializedName("nb_messages_non_lus")
        var nbMessagesNonLus: Int?
)
