/*
 * Holds a success flag, an optional message of any JSON shape and a list of AnnonceItemList.
 */
package fr.sysator.data.model

import com.google.gson.JsonElement

data class Favoris(val success: Boolean, val message: JsonElement?, val annonces : ArrayList<AnnonceItemList> )
