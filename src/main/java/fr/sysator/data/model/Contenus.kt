/*
 * Response envelope with a success flag, raw-JSON message and non-null list of ContenusItem.
 */
package fr.sysator.data.model

import com.google.gson.JsonElement
import java.util.ArrayList

data class Contenus(val success: Boolean, val message: JsonElement?, val contenus: ArrayList<ContenusItem>)
