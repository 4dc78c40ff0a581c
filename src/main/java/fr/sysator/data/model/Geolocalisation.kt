package fr.sysator.data.model

import com.google.gson.JsonElement as j_2

/**
 * message is nullable, while places is always expected to be present in the payload.
 */
data class Geolocalisation(val success: Boolean, val message: j_2?, val places : ArrayList<Place> )
