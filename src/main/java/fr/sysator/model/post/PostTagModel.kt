/*
 * Holds an optional tags_id for Gson and parcels it behind a presence flag, because a plain Parcel
 * int cannot carry null.
 */
package fr.sysator.model.post

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostTagModel(
    @SerializedName("tags_id")
    var tagsId: Int?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // For example, null writes only 0, while 7 writes 1 then 7.
        if (tagsId == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(tagsId as Int)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostTagModel> = object :
            Parcelable.Creator<PostTagModel> {
            // The first int is the flag, and a second int is read only when that flag is nonzero.
            override fun createFromParcel(source: Parcel) = PostTagModel(
                if (source.readInt() == 0) null
                else source.readInt()
            )
            override fun newArray(size: Int) = arrayOfNulls<PostTagModel>(size)
        }
    }
}
