/*
 * Holds one conversation entry parsed from JSON by Gson, with its listing, message, qualification
 * and rental-file fields. Each @SerializedName maps a snake_case JSON key onto a property.
 * Properties without the annotation, such as titre, label, actions and isSelected, are read from a
 * key spelled exactly like the property. The nullable types mark the keys that the model allows to
 * be absent or null.
 */
package fr.sysator.data.model

import com.google.gson.annotations.SerializedName

/**
 * Several flags, such as veutQualification and isPass, are Ints, not Booleans. The var fields can
 * be changed after parsing, and as a data class their values take part in equals and hashCode, so
 * toggling isSelected changes equality.
 */
data class PovsItem(
    @SerializedName("id")
    val povsId: Int,
    @SerializedName("conversations_id")
    val conversationId: Int,
    @SerializedName("tags_id")
    val tagsId: Int?,
    val type: String,
    @SerializedName("annonces_id")
    val annoncesId: Int,
    @SerializedName("messages_id_dernier")
    val messagesIdDernier: Int,
    @SerializedName("reference_courte")
    val referenceCourte: String,
    @SerializedName("reference")
    val reference: String?,
    val titre: String,
    val produit: String,
    @SerializedName("veut_qualification")
    val veutQualification: Int,
    @SerializedName("utilisateurs_id")
    val utilisateurId: Int,
    @SerializedName("statuts_qualification_id")
    val statutsQualificationId: Int,
    @SerializedName("messages_id_dernier_lu")
    val messagesIdDernierLu: Int,
    @SerializedName("is_pass")
    val isPass: Int,
    @SerializedName("date_dernier_message_label")
    val dateDernierMessageLabel: String,
    @SerializedName("demandes_id")
    val demandesId: Int?,
    @SerializedName("reponses_id")
    val reponsesId: Int?,
    @SerializedName("non_lus")
    val nonLus: Int?,
    val label: String,
    val photo: String,
    val publiable: Boolean,
    @SerializedName("messagerie_bloquee")
    val messagerieBloquee: Boolean,
    var texte: String,
    var locatheque: Boolean,
    @SerializedName("date_dernier_message")
    val dateDernierMessage: String,
    @SerializedName("dossierfacile")
    val dossierfacile: Boolean,
    @SerializedName("dossierfacile_web_url")
    val dossierfacileWebUrl: String?,
    @SerializedName("dossierfacile_pdf_url")
    val dossierfacilePdfUrl: String?,
    @SerializedName("dossierfacile_nb_locataires")
    val dossierfacileNbLocataires: String?,
    @SerializedName("dossierfacile_revenus")
    val dossierfacileRevenus: String?,
    @SerializedName("valide_par_pap")
    val valideParPap: Boolean,
    @SerializedName("url_upgrade")
    var urlUpgrade: String?,
    val actions: MessagerieActions,
    var isSelected: Boolean
)
