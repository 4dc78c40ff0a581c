package fr.sysator.data.model

import com.google.gson.JsonElement as j_2

/**
 * Success and message wrap a single calendar entry, and the entry is declared non-nullable.
 */
data class Calendrier(val success: Boolean, val message: j_2?, val calendrier: CalendrierItem)
