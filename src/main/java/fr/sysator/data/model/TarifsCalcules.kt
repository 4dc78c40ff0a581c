/*
 * Pairs a success flag and a free-form JSON message with one TarifItem.
 */
package fr.sysator.data.model

import com.google.gson.JsonElement

data class TarifsCalcules(
    val success: Boolean,
    val message: JsonElement?,
    val tarifs: TarifItem
)
