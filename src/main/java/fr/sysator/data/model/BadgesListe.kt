package fr.sysator.data.model

import com.google.gson.JsonElement as j_2

/**
 * Badges is declared non-nullable, but a response that omits it can still leave it null at
 * runtime.
 */
data class BadgesListe(val success: Boolean, val message: j_2?, val badges: Badges)
