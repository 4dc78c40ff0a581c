package fr.sysator.data.model

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only tagsId and telephone are var, so they can change after construction. Equality and hashCode
 * cover every field, including the mutable messages list, so adding or removing a message alters
 * both and can lose the item in a hash-based set or map. isPass is an Int, unlike the Boolean
 * flags.
 */
data class PovItem(
    @c_2("id") val povId: Int,
    @c_2("type") val conversationType: String,
    @c_2("annonces_id") val annoncesId: Int,
    @c_2("messages_id_dernier") val messagesIdDernier: Int,
    @c_2("tags_id") var tagsId: Int?,
    @c_2("reference_courte") val reference: String,
    val titre: String,
    val produit: String,
    @c_2("utilisateurs_id") val utilisateursId: Int,
    @c_2("messages_id_dernier_lu") val messagesIdDernierLu: Int,
    @c_2("is_pass") val isPass: Int,
    val label: String,
    val photo: String,
    val publiable: Boolean,
    @c_2("has_email_contact") val hasEmailContact: Boolean?,
    @c_2("dossierfacile") val dossierfacile: Boolean,
    @c_2("dossierfacile_web_url") val dossierfacileWebUrl: String?,
    @c_2("dossierfacile_pdf_url") val dossierfacilePdfUrl: String?,
    @c_2("dossierfacile_nb_locataires") val dossierfacileNbLocataires: String?,
    @c_2("dossierfacile_revenus") val dossierfacileRevenus: String?,
    @c_2("valide_par_pap") val valideParPap: Boolean,
    @c_2("messagerie_bloquee") val messagerieBloquee: Boolean,
    @c_2("url_upgrade") val urlUpgrade: String?,
    val messages: ArrayList<Message>,
    var telephone: String?,
    @c_2("telephone_label") val telephoneLabel: String?,
    val email: String?,
    val actions: MessagerieActions
)
