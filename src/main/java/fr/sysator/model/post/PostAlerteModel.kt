/*
 * Holds the settings of a saved alert: an email option, a push flag, a custom label and an
 * optional Criteres search. Defaults let it be built with no arguments, and it moves through a
 * Parcel or through Gson JSON under snake_case keys.
 */
package fr.sysator.model.post

import android.os.Parcel
import android.os.Parcelable

import fr.sysator.data.model.Criteres

import com.google.gson.annotations.SerializedName

data class PostAlerteModel (
    @field:SerializedName("alerte_email") var alerteEmail:String = "aucun",
    @field:SerializedName("alerte_push") var alertePush:Boolean = false,
    @field:SerializedName("label_perso") var labelPerso:String = "",
    var recherche: Criteres? = null
):Parcelable {
    /**
     * Reads back in writeToParcel's order, with the Boolean stored as an int. A 0 flag means no
     * Criteres follows; otherwise Criteres.CREATOR reads its fields from the same parcel position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Criteres.CREATOR.createFromParcel(parcel) as Criteres
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alerteEmail)
        parcel.writeInt(if (alertePush) 1 else 0)
        parcel.writeString(labelPerso)
        if (recherche == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            recherche?.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PostAlerteModel> {
        override fun createFromParcel(parcel: Parcel): PostAlerteModel {
            return PostAlerteModel(parcel)
        }

        override fun newArray(size: Int): Array<PostAlerteModel?> {
            return arrayOfNulls(size)
        }
    }
}
