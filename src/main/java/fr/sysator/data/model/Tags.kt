/*
 * One tag, parcelable through @Parcelize; only titre and messageErreur can change or be null.
 */
package fr.sysator.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tags(
    val id: Int,
    val slug: String,
    val color: String,
    val label: String,
    var titre: String?,
    var messageErreur: String?
) : Parcelable
