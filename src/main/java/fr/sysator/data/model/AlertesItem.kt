package fr.sysator.data.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The annotated fields map snake_case JSON keys onto camelCase properties.
 */
data class AlertesItem(
    val id: Int,
    var produit: String,
    @c_2("label_auto")
    val labelAuto: String,
    @c_2("label_perso")
    val labelPerso: String,
    @c_2("alerte_email")
    val alerteEmail: String,
    @c_2("alerte_push")
    val alertePush: Int,
    val criteres: Criteres,
    )
