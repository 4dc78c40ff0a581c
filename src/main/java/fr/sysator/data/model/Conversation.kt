/*
 * Groups a success flag, an unparsed Gson message, a PovItem, modeles and tags.
 */
package fr.sysator.data.model

import com.google.gson.JsonElement

data class Conversation(
    val success: Boolean,
    val message: JsonElement?,
    val pov   : PovItem,
    val modeles: ArrayList<ModelesReponsesItem>?,
    val tags: ArrayList<Tags>
)
