/*
 * Carries a labelled, slug-keyed checkbox state through a Parcel: the Parcel constructor reads
 * fields in the same order writeToParcel writes them, and CREATOR exposes that constructor to
 * Android.
 */
package fr.sysator.model

import android.os.Parcel
import android.os.Parcelable

data class CheckBoxModel(
    var label: String,
    var slug: String,
    var checked: Boolean
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(label)
            writeString(slug)
            // Booleans travel as 1 or 0; on read any nonzero int counts as checked.
            writeInt(if (checked) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CheckBoxModel> {
        override fun createFromParcel(parcel: Parcel): CheckBoxModel {
            return CheckBoxModel(parcel)
        }

        override fun newArray(size: Int): Array<CheckBoxModel?> {
            return arrayOfNulls(size)
        }
    }

}
