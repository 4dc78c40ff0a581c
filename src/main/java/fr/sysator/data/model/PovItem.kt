/*
 * Describes one conversation as Gson reads it from JSON through the @SerializedName keys: the ad
 * it refers to, its last and last-read message ids, the message list, contact details,
 * document-file links, blocking flags and available actions. Only tagsId and telephone are var, so
 * they alone can change after parsing.
 */
package fr.sysator.data.model

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection instead of calling this constructor, so a missing key can leave
 * a non-null property null or zero. Unannotated properties use their Kotlin names as keys.
 */
data class PovItem(
    @SerializedName("id") val povId: Int,
    @SerializedName("type") val conversationType: String,
    @SerializedName("annonces_id") val annoncesId: Int,
    @SerializedName("messages_id_dernier") val messagesIdDernier: Int,
    @SerializedName("tags_id") var tagsId: Int?,
    @SerializedName("reference_courte") val reference: String,
    val titre: String,
    val produit: String,
    @SerializedName("utilisateurs_id") val utilisateursId: Int,
    @SerializedName("messages_id_dernier_lu") val messagesIdDernierLu: Int,
    @SerializedName("is_pass") val isPass: Int,
    val label: String,
    val photo: String,
    val publiable: Boolean,
    @SerializedName("has_email_contact") val hasEmailContact: Boolean?,
    @SerializedName("dossierfacile") val dossierfacile: Boolean,
    @SerializedName("dossierfacile_web_url") val dossierfacileWebUrl: String?,
    @SerializedName("dossierfacile_pdf_url") val dossierfacilePdfUrl: String?,
    @SerializedName("dossierfacile_nb_locataires") val dossierfacileNbLocataires: String?,
    @SerializedName("dossierfacile_revenus") val dossierfacileRevenus: String?,
    @SerializedName("valide_par_pap") val valideParPap: Boolean,
    @SerializedName("messagerie_bloquee") val messagerieBloquee: Boolean,
    @SerializedName("url_upgrade") val urlUpgrade: String?,
    val messages: ArrayList<Message>,
    var telephone: String?,
    @SerializedName("telephone_label") val telephoneLabel: String?,
    val email: String?,
    val actions: MessagerieActions
)
