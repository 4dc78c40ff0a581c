/*
 * Holds an optional typeReclamation string, which Gson maps to the JSON key type_reclamation, and
 * carries it through an Android Parcel.
 */
package fr.sysator.model.post

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostReclamationUtilisateurModel(
        @SerializedName("type_reclamation")
        var typeReclamation: String? = null
) : Parcelable {
    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(typeReclamation)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostReclamationUtilisateurModel> = object : Parcelable.Creator<PostReclamationUtilisateurModel> {
            // No !! is applied here, so a null typeReclamation written to the parcel is restored
            // as null.
            override fun createFromParcel(source: Parcel): PostReclamationUtilisateurModel = PostReclamationUtilisateurModel(
                    source.readString()
            )
            override fun newArray(size: Int): Array<PostReclamationUtilisateurModel?> = arrayOfNulls(size)
        }
    }
}
