/*
 * Carries the fields of a complaint form (name, first name, email, phone, description, category)
 * so it can be passed between Android components in a Parcel and serialized to JSON with Gson.
 * Gson writes the category under the key categorie-reclamation.
 */
package fr.sysator.model.post

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PostAbusModel (
    var nom:String,
    var prenom:String,
    var email:String,
    var telephone:String,
    var description:String,
    @field:SerializedName("categorie-reclamation") val categorie:String
):Parcelable {

    /**
     * Reads the six strings in the same order writeToParcel writes them, and the !! throws if any
     * of them comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nom)
        parcel.writeString(prenom)
        parcel.writeString(email)
        parcel.writeString(telephone)
        parcel.writeString(description)
        parcel.writeString(categorie)
    }

    companion object CREATOR : Parcelable.Creator<PostAbusModel> {
        override fun createFromParcel(parcel: Parcel): PostAbusModel {
            return PostAbusModel(parcel)
        }

        override fun newArray(size: Int): Array<PostAbusModel?> {
            return arrayOfNulls(size)
        }
    }
}
