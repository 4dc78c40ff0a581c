/*
 * Parcelable place with an integer id and a label that may be null.
 */
package fr.sysator.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Place(  val id: Int ,val label :String?):Parcelable
