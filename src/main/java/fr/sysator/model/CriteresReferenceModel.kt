/*
 * Pairs a produit with a reference and moves both through a Parcel as two strings in fixed order,
 * produit first. The Parcel constructor reads them back in that same order and throws if either
 * string arrives null.
 */
package fr.sysator.model

import android.os.Parcel
import android.os.Parcelable

data class CriteresReferenceModel(
    val produit: String,
    val reference: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(produit)
        parcel.writeString(reference)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CriteresReferenceModel> {
        override fun createFromParcel(parcel: Parcel): CriteresReferenceModel {
            return CriteresReferenceModel(parcel)
        }

        override fun newArray(size: Int): Array<CriteresReferenceModel?> {
            return arrayOfNulls(size)
        }
    }
}
