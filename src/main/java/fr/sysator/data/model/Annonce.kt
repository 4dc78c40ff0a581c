package fr.sysator.data.model

import com.google.gson.JsonElement as j_2

/**
 * Response wrapper for one listing; message may be absent.
 */
data class Annonce (
    val success: Boolean,
    val message: j_2?,
    val piano: Piano,
    val annonce: AnnonceItem
)
