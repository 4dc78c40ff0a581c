/*
 * Lets a latitude and longitude pair travel in an Android Parcel; writeToParcel and Creator must
 * use the same field order.
 */
package fr.sysator.data.model

import android.os.Parcel
import android.os.Parcelable

data class Marker(val lat : Double, val lng : Double) : Parcelable{
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lng)

    }

    class Creator : Parcelable.Creator<Marker> {
        /**
         * Reads lat before lng, matching the write order, or the coordinates would come back
         * swapped.
         */
        override fun createFromParcel(parcel: Parcel)
                = Marker(parcel.readDouble(),parcel.readDouble())

        override fun newArray(size: Int): Array<Marker?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Marker> = Creator()
    }
}
