/*
 * Holds the reply attached to a review and parcels it by hand as three strings in the order nom,
 * prenom, texte. Appreciation writes it inline and reads it back through CREATOR.
 */
package fr.sysator.data.model

import android.os.Parcel
import android.os.Parcelable

data class AppreciationReponse(
        val nom: String,
        val prenom: String,
        val texte: String
) : Parcelable {

    /**
     * The write order here must match the read order in Creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nom)
        parcel.writeString(prenom)
        parcel.writeString(texte)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AppreciationReponse> {
        override fun createFromParcel(parcel: Parcel): AppreciationReponse {
            // Each string is forced non-null with !!, so a null read from the parcel throws.
            return AppreciationReponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AppreciationReponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppreciationReponse> = Creator()
    }

}
