/*
 * Holds an id and a type string and parcels them in that order, with CREATOR reading the int
 * before the string.
 */
package fr.sysator.model.post

import android.os.Parcel
import android.os.Parcelable

data class PutModeleReponseChoisiModel(
        var id: Int,
        var type: String): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeInt(id)
        writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PutModeleReponseChoisiModel> = object : Parcelable.Creator<PutModeleReponseChoisiModel> {
            // A null type string in the parcel makes !! throw a NullPointerException.
            override fun createFromParcel(source: Parcel): PutModeleReponseChoisiModel = PutModeleReponseChoisiModel(
                    source.readInt(),
                    source.readString()!!)
            override fun newArray(size: Int): Array<PutModeleReponseChoisiModel?> = arrayOfNulls(size)
        }
    }
}
