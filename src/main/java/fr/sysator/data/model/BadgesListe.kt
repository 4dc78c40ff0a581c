/*
 * Response envelope pairing a success flag and raw-JSON message with a Badges object.
 */
package fr.sysator.data.model

import com.google.gson.JsonElement

data class BadgesListe(val success: Boolean, val message: JsonElement?, val badges: Badges)
