/*
 * Gson-parsed response with a success flag, a message of any JSON shape, a Piano and an
 * AnnonceItem.
 */
package fr.sysator.data.model

import com.google.gson.JsonElement

data class Annonce (
    val success: Boolean,
    val message: JsonElement?,
    val piano: Piano,
    val annonce: AnnonceItem
)
