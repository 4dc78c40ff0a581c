package fr.sysator.data.model

import com.google.gson.JsonElement as j_2

/**
 * Response wrapper for a conversation; message and modeles may be absent.
 */
data class Conversation(
    val success: Boolean,
    val message: j_2?,
    val pov   : PovItem,
    val modeles: ArrayList<ModelesReponsesItem>?,
    val tags: ArrayList<Tags>
)
