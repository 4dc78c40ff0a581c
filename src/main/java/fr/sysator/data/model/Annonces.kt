/*
 * Wraps a listing response: a success flag, an undecoded JSON message, and the items.
 */
package fr.sysator.data.model

import com.google.gson.JsonElement

data class Annonces(
        val success: Boolean,
        val message: JsonElement?,
        val piano: Piano,
        val annonces: ArrayList<AnnonceItemList>,
        val titre: String
)
