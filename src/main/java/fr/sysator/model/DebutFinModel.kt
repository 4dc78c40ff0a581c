/*
 * Holds an optional debut/fin pair of Long values and parcels each one as a 0/1 presence flag,
 * followed by the Long only when it is present.
 */
package fr.sysator.model

import android.os.Parcel
import android.os.Parcelable

data class DebutFinModel(
    var debut: Long? = null,
    var fin: Long? = null
) : Parcelable {
    /**
     * Each argument reads its flag before deciding whether to read a Long, so the read order
     * mirrors writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readLong(),
        if(parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    /**
     * Example: debut = null and fin = 1000 write 0, 1, 1000.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(debut == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(debut!!)
        }
        if(fin == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeLong(fin!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DebutFinModel> {
        override fun createFromParcel(parcel: Parcel): DebutFinModel {
            return DebutFinModel(parcel)
        }

        override fun newArray(size: Int): Array<DebutFinModel?> {
            return arrayOfNulls(size)
        }
    }

}
