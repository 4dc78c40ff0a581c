package fr.sysator.data.model

import com.google.gson.JsonElement as j_2

/**
 * Response envelope; modeles is non-null in Kotlin yet may be absent in the payload.
 */
data class ModelesReponsesListe(
    val success: Boolean,
    val message: j_2?,
    val modeles: ArrayList<ModelesReponsesItem>
)
