/*
 * Generic server reply: a success flag plus a message of any JSON shape.
 */
package fr.sysator.data.model

import com.google.gson.JsonElement

data class Reponse(
    val success: Boolean,
    val message: JsonElement?
)
