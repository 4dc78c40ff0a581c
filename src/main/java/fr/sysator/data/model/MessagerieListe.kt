package fr.sysator.data.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName as JsonName

/**
 * JsonName maps the snake_case keys of the response onto these camelCase properties.
 */
data class MessagerieListe(val success: Boolean,
                           val message: JsonElement?,
                           @JsonName(value = "has_archive") val hasArchive: Boolean,
                           @JsonName(value = "has_locatheque") val hasLocatheque: Boolean,
                           @JsonName(value = "messages_id_dernier") val messagesIdDernier: Int,
                           val badges: Badges,
                           val povs: ArrayList<PovsItem>,
                           val tags: ArrayList<Tags>)
