package fr.sysator.data.model

import com.google.gson.JsonElement as j_2

/**
 * Gson response wrapper; tarifs holds a single TarifItem, not a list.
 */
data class TarifsCalcules(
    val success: Boolean,
    val message: j_2?,
    val tarifs: TarifItem
)
