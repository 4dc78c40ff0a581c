/*
 * Immutable response template record, Parcelable so it can be passed between Android components.
 */
package fr.sysator.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelesReponsesItem(
    val id: Int,
    val slug: String,
    val titre: String,
    val texte: String
) : Parcelable
