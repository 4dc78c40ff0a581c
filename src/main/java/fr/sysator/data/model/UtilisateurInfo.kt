package fr.sysator.data.model

import com.google.gson.JsonElement as j_2

/**
 * Gson response wrapper; message is an untyped JSON element and may be absent.
 */
data class UtilisateurInfo(
    val success: Boolean,
    val message: j_2?,
    val utilisateur: UtilisateurItem
)
