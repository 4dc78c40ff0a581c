/*
 * Wraps one texte string and carries it through an Android Parcel, where CREATOR rebuilds it from
 * the single written string.
 */
package fr.sysator.model.post

import android.os.Parcel
import android.os.Parcelable

data class PostModelesReponsesModel(var texte: String): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(texte)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostModelesReponsesModel> = object : Parcelable.Creator<PostModelesReponsesModel> {
            // The !! turns a null string read from the parcel into a NullPointerException instead
            // of a null texte.
            override fun createFromParcel(source: Parcel): PostModelesReponsesModel = PostModelesReponsesModel(
                    source.readString()!!
            )
            override fun newArray(size: Int): Array<PostModelesReponsesModel?> = arrayOfNulls(size)
        }
    }
}
