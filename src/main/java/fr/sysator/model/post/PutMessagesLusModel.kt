/*
 * Holds an annonce id, a list of message ids and a conversation type, which Gson names annonce,
 * message and type. It parcels them as annonce, list length, each id, then the type string, and
 * CREATOR reads them in exactly that order.
 */
package fr.sysator.model.post

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PutMessagesLusModel (@SerializedName("annonce")
                                     var annonce: Int,
                                @SerializedName("message")
                                var message: ArrayList<Int>,
                                @SerializedName("type")
                                var conversationType: String): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(annonce)
        // The length prefix tells the reader how many ints belong to the list; annonce 5 with
        // messages [4, 9] writes 5, 2, 4, 9 before the type string.
        writeInt(message.size)
        for (item in message) {
            writeInt(item)
        }
        writeString(conversationType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PutMessagesLusModel> = object : Parcelable.Creator<PutMessagesLusModel> {
            override fun createFromParcel(source: Parcel): PutMessagesLusModel {
                val annonce = source.readInt()
                val size = source.readInt()
                val message = ArrayList<Int>(size)
                for (i in 0 until size) {
                    message.add(source.readInt())
                }
                return PutMessagesLusModel(annonce, message, source.readString()!!)
            }
            override fun newArray(size: Int): Array<PutMessagesLusModel?> = arrayOfNulls(size)
        }
    }
}
