package fr.sysator.data.model

import com.google.gson.annotations.SerializedName as JsonName

data class PovsItem(
    @JsonName("id")
    val povsId: Int,
    @JsonName("conversations_id")
    val conversationId: Int,
    @JsonName("tags_id")
    val tagsId: Int?,
    val type: String,
    @JsonName("annonces_id")
    val annoncesId: Int,
    @JsonName("messages_id_dernier")
    val messagesIdDernier: Int,
    @JsonName("reference_courte")
    val referenceCourte: String,
    @JsonName("reference")
    val reference: String?,
    val titre: String,
    val produit: String,
    @JsonName("veut_qualification")
    val veutQualification: Int,
    @JsonName("utilisateurs_id")
    val utilisateurId: Int,
    @JsonName("statuts_qualification_id")
    val statutsQualificationId: Int,
    @JsonName("messages_id_dernier_lu")
    val messagesIdDernierLu: Int,
    @JsonName("is_pass")
    val isPass: Int,
    @JsonName("date_dernier_message_label")
    val dateDernierMessageLabel: String,
    @JsonName("demandes_id")
    val demandesId: Int?,
    @JsonName("reponses_id")
    val reponsesId: Int?,
    @JsonName("non_lus")
    val nonLus: Int?,
    val label: String,
    val photo: String,
    val publiable: Boolean,
    @JsonName("messagerie_bloquee")
    val messagerieBloquee: Boolean,
    var texte: String,
    var locatheque: Boolean,
    @JsonName("date_dernier_message")
    val dateDernierMessage: String,
    @JsonName("dossierfacile")
    val dossierfacile: Boolean,
    @JsonName("dossierfacile_web_url")
    val dossierfacileWebUrl: String?,
    @JsonName("dossierfacile_pdf_url")
    val dossierfacilePdfUrl: String?,
    @JsonName("dossierfacile_nb_locataires")
    val dossierfacileNbLocataires: String?,
    @JsonName("dossierfacile_revenus")
    val dossierfacileRevenus: String?,
    @JsonName("valide_par_pap")
    val valideParPap: Boolean,
    @JsonName("url_upgrade")
    var urlUpgrade: String?,
    val actions: MessagerieActions,
    var isSelected: Boolean
)
