/*
 * Response wrapper: a success flag, a nullable untyped JSON message, and the template list.
 */
package fr.sysator.data.model

import com.google.gson.JsonElement

data class ModelesReponsesListe(
    val success: Boolean,
    val message: JsonElement?,
    val modeles: ArrayList<ModelesReponsesItem>
)
