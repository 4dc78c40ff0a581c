/*
 * Holds one listing as read from JSON, with each @SerializedName mapping a snake_case key onto a
 * camelCase property; unannotated properties match keys of the same name. Most fields are
 * read-only, but favori, dejaContacte, avantPremiere and hasPassAvantPremiere are var so they can
 * be updated after parsing. The three check methods answer whether optional location, video and
 * virtual-visit data can be used.
 */
package fr.sysator.data.model

import com.google.gson.annotations.SerializedName

data class AnnonceItem(
        val id: Int,
        @SerializedName("reference_courte")
        val referenceCourte: String,
        val produit: String,
        @SerializedName("typebien_slug")
        val typebienSlug: String,
        @SerializedName("typebien_label")
        val typebienLabel: String,
        val prix: String?,
        val marker: Marker?,
        val titre: String,
        val caracteristiques: String,
        val texte: String,
        val date: String,
        val telephones: List<String>,
        @SerializedName("has_email")
        val hasEmail: Boolean,
        val photos: ArrayList<String>,
        var favori: Boolean?,
        val url: String,
        @SerializedName("deja_contacte")
        var dejaContacte: String?,
        @SerializedName("visite_virtuelle")
        val visiteVirtuelle: String?,
        val video: String?,
        @SerializedName("classe_energie")
        val classeEnergie: ClasseEnergie?,
        @SerializedName("classe_ges")
        val classeGes: ClasseEnergie?,
        @SerializedName("texte_accroche")
        val texteAccroche: String,
        @SerializedName("texte_contact")
        val texteContact: String,
        val transports: List<Metro>?,
        @SerializedName("prix_valide")
        val prixValide: Boolean,
        @SerializedName("affiche_demarchage_refuse")
        val afficheDemarchageRefuse: Boolean,
        @SerializedName("appel_video")
        val appelVideo: ArrayList<String>?,
        @SerializedName("site_perso")
        val sitePerso: String?,
        @SerializedName("avant_premiere")
        var avantPremiere: Boolean = false,
        @SerializedName("has_pass_avant_premiere")
        var hasPassAvantPremiere: Boolean = false,
        val etiquette: Etiquette?,
        @SerializedName("garantie_covid")
        val garantieCovid: Boolean?,
        @SerializedName("nb_chambres_max")
        val nbChambresMax: Int,
        @SerializedName("nb_salles_de_bains")
        val nbSallesDeBains: Int,
        @SerializedName("texte_infos")
        val texteInfos: String?,
        @SerializedName("capacite_max")
        val capaciteMax: Int,
        @SerializedName("infos_tarifs")
        val infosTarifs: ArrayList<String>?,
        val teledeclaration: String,
        @SerializedName("prix_unite")
        val prixUnite: String,
        val avis: Avis?,
        @SerializedName("compositions_logement")
        val compositionsLogement: List<String>,
        val prestations: List<String>,
        val activites: List<String>
) {
    // True only when a marker exists and its two coordinates differ, so lat 48.8, lng 2.3 passes
    // while lat 0.0, lng 0.0 is rejected; the smart cast after the null check works because marker
    // is a val.
    fun isMarkerValide() = marker != null && marker.lng != marker.lat

    // Tests only for null, so an empty string still counts as a valid video.
    fun isVideoValide() = video != null

    // Like isVideoValide, any non-null value passes, including an empty string.
    fun isVisiteVirtuelleValide() = visiteVirtuelle != null
}
