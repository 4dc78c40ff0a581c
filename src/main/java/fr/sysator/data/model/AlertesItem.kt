/*
 * One alert entry. SerializedName maps the snake_case JSON keys onto camelCase fields, and
 * criteres holds a nested Criteres object.
 */
package fr.sysator.data.model

import com.google.gson.annotations.SerializedName

data class AlertesItem(
    val id: Int,
    var produit: String,
    @SerializedName("label_auto")
    val labelAuto: String,
    @SerializedName("label_perso")
    val labelPerso: String,
    @SerializedName("alerte_email")
    val alerteEmail: String,
    @SerializedName("alerte_push")
    val alertePush: Int,
    val criteres: Criteres,
    )
