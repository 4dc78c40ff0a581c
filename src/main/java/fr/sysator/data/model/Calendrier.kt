/*
 * Response envelope pairing a success flag and raw-JSON message with one CalendrierItem.
 */
package fr.sysator.data.model

import com.google.gson.JsonElement

data class Calendrier(val success: Boolean, val message: JsonElement?, val calendrier: CalendrierItem)
