/*
 * Holds a conversation's origine and texte strings and flattens them into an Android Parcel, which
 * CREATOR reads back in the same order.
 */
package fr.sysator.model.post

import android.os.Parcel
import android.os.Parcelable

data class PostConversationModel(var origine: String, var texte: String): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(origine)
        writeString(texte)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostConversationModel> = object : Parcelable.Creator<PostConversationModel> {
            // Both reads must follow the write order, origine then texte, and a null string in the
            // parcel makes !! throw.
            override fun createFromParcel(source: Parcel): PostConversationModel = PostConversationModel(
                    source.readString()!!,
                    source.readString()!!
            )
            override fun newArray(size: Int): Array<PostConversationModel?> = arrayOfNulls(size)
        }
    }
}
