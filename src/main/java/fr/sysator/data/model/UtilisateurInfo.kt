/*
 * Pairs a success flag and a free-form JSON message with one UtilisateurItem.
 */
package fr.sysator.data.model

import com.google.gson.JsonElement

data class UtilisateurInfo(
    val success: Boolean,
    val message: JsonElement?,
    val utilisateur: UtilisateurItem
)
