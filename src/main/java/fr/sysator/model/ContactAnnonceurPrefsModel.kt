/*
 * Holds contact details plus optional party sizes and messages, with JSON keys mapped through
 * Gson's SerializedName, and moves them through a Parcel. writeToParcel and the Parcel constructor
 * share one field order, and each nullable Int is sent as a 0/1 presence flag followed by the
 * value only when the flag is 1.
 */
package fr.sysator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContactAnnonceurPrefsModel(
    val email: String,
    val nom: String,
    val prenom: String,
    val telephone: String,
    @SerializedName("nb_adultes")
    var nbAdultes: Int?,
    @SerializedName("nb_enfants")
    var nbEnfants: Int?,
    @SerializedName("message_vacances")
    var messageVacances: String? = null,
    @SerializedName("message_location")
    var messageLocation: String? = null,
    @SerializedName("message_vente")
    var messageVente: String? = null
) : Parcelable {

    /**
     * Required strings come first and throw if read as null. Each count reads its flag, then reads
     * the value only when the flag is nonzero, so nbAdultes = 2 consumes 1 then 2 and null
     * consumes just 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(nom)
        parcel.writeString(prenom)
        parcel.writeString(telephone)
        if(nbAdultes == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nbAdultes!!)
        }
        if(nbEnfants == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nbEnfants!!)
        }
        // Message strings may be null; they are written as-is and read back with plain readString.
        parcel.writeString(messageVacances)
        parcel.writeString(messageLocation)
        parcel.writeString(messageVente)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactAnnonceurPrefsModel> {
        override fun createFromParcel(parcel: Parcel): ContactAnnonceurPrefsModel {
            return ContactAnnonceurPrefsModel(parcel)
        }

        override fun newArray(size: Int): Array<ContactAnnonceurPrefsModel?> {
            return arrayOfNulls(size)
        }
    }
}
