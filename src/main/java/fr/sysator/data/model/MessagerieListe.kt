package fr.sysator.data.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the snake_case keys of the response onto these camelCase properties.
 */
data class MessagerieListe(val success: Boolean,
                           val message: JsonElement?,
                           @SerializedName(value = "has_archive") val hasArchive: Boolean,
                           @SerializedName(value = "has_locatheque") val hasLocatheque: Boolean,
                           @SerializedName(value = "messages_id_dernier") val messagesIdDernier: Int,
                           val badges: Badges,
                           val povs: ArrayList<PovsItem>,
                           val tags: ArrayList<Tags>)
