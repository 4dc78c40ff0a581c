package fr.sysator.data.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Mutable fields favori and nbMessagesNonLus can change after parsing; as they are vars, equals
 * and hashCode of this data class change too, so keys in hash collections go stale.
 */
data class AnnonceItemList(
        val id: Int,
        val reference: String,
        @JsonName("reference_courte")
        val referenceCourte: String,
        val produit: String,
        @JsonName("typebien_slug")
        val typebienSlug: String,
        @JsonName("typebien_label")
        val typebienLabel: String,
        val titre: String,
        val caracteristiques: String,
        val marker: Marker?,
        val prix: String?,
        val etiquette: Etiquette?,
        val photos: ArrayList<String>,
        var favori: Boolean,
        val avis: Avis?,
        @JsonName("garantie_covid")
        val garantieCovid: Boolean?,
        val link: String?,
        @JsonName("nb_messages_non_lus")
        var nbMessagesNonLus: Int?
)
