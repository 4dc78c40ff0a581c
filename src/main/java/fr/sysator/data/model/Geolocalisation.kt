/*
 * Holds a success flag, an optional message of any JSON shape and a list of Place entries.
 */
package fr.sysator.data.model

import com.google.gson.JsonElement

data class Geolocalisation(val success: Boolean, val message: JsonElement?, val places : ArrayList<Place> )
