/*
 * Holds an id, an email, two dates kept as strings and a pass flag; @SerializedName maps the
 * snake_case JSON keys, and only dateActivationEmail may be null.
 */
package fr.sysator.data.model

import com.google.gson.annotations.SerializedName

data class UtilisateurItem(
    val id: Int,
    val email: String,
    @SerializedName("date_activation_email")
    val dateActivationEmail: String?,
    @SerializedName("date_creation_compte")
    val dateCreationCompte: String,
    @SerializedName("has_pass_avant_premiere")
    val hasPassAvantPremiere: Boolean
)
