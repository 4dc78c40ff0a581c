/*
 * Holds a string-to-string tags map and parcels it as an entry count followed by alternating keys
 * and values, which CREATOR reads back in that order.
 */
package fr.sysator.model.post

import android.os.Parcel
import android.os.Parcelable

data class PostTagsListeModel(var tags: Map<String, String>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The count comes first so the reader knows how many pairs follow; {a=1, b=2} writes 2, a,
        // 1, b, 2.
        writeInt(tags.size)
        for ((key, value) in tags) {
            writeString(key)
            writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostTagsListeModel> = object : Parcelable.Creator<PostTagsListeModel> {
            override fun createFromParcel(source: Parcel): PostTagsListeModel {
                val size = source.readInt()
                // LinkedHashMap keeps the entries in parcel order, and a repeated key would keep
                // only its last value.
                val map = LinkedHashMap<String?, String?>(size)
                for (i in 0 until size) {
                    map.put(source.readString(), source.readString())
                }
                // Entries are stored as read, without null checks
                @Suppress("UNCHECKED_CAST")
                return PostTagsListeModel(map as Map<String, String>)
            }
            override fun newArray(size: Int): Array<PostTagsListeModel?> = arrayOfNulls(size)
        }
    }
}
