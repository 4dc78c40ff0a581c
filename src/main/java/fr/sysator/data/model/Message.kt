/*
 * Holds one message whose texte and locatheque flag can change; the JSON key date_label fills
 * dateLabel.
 */
package fr.sysator.data.model

import com.google.gson.annotations.SerializedName

data class Message(val id: Int,
                   val type: String,
                   var texte: String,
                   val date: String,
                   val locuteur: String,
                   var locatheque: Boolean,
                   @SerializedName(value = "date_label") val dateLabel: String)
