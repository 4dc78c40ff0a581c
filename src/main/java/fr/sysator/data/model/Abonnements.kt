/*
 * Gson-parsed response with a success flag, a message of any JSON shape, and AbonnementsItem
 * entries.
 */
package fr.sysator.data.model

import com.google.gson.JsonElement
import java.util.ArrayList

data class Abonnements (
    val success: Boolean,
    val message: JsonElement?,
    val abonnements: ArrayList<AbonnementsItem>,
)
