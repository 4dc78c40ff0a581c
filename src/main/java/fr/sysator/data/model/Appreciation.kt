/*
 * Holds one review with optional stay dates and an optional reply, mapped from JSON by Gson and
 * made Parcelable by hand. writeToParcel and Creator.createFromParcel share one field order, which
 * is the only layout of the parcel. The nested reply is written inline through its own
 * writeToParcel and read back through AppreciationReponse.CREATOR.
 */
package fr.sysator.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Appreciation(
        @SerializedName(value = "date_debut_sejour")
        val dateDebutSejour: Long?,
        @SerializedName(value = "date_fin_sejour")
        val dateFinSejour: Long?,
        val date: Long,
        val note: Int,
        val texte: String,
        val pseudo: String,
        val reponse: AppreciationReponse?
) : Parcelable {

        /**
         * Writes the fields in constructor order, so any field added or reordered here must change
         * createFromParcel in the same way.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Nullable values are preceded by an int flag: 0 when absent, 1 when present
                if (dateDebutSejour == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeLong(dateDebutSejour)
                }
                if (dateFinSejour == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeLong(dateFinSejour)
                }
                parcel.writeLong(date)
                parcel.writeInt(note)
                parcel.writeString(texte)
                parcel.writeString(pseudo)
                if (reponse == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // The reply's three strings follow the flag directly in the same parcel,
                        // so the reader must call AppreciationReponse.CREATOR right after reading
                        // a nonzero flag.
                        reponse.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                // No file descriptors are written, so no content flags are reported.
                return 0
        }

        class Creator : Parcelable.Creator<Appreciation> {
                override fun createFromParcel(parcel: Parcel): Appreciation {
                        // Reads in the exact order of writeToParcel, where a 0 flag gives null.
                        // For example, an int 0 then an int 1 and a long give a null
                        // dateDebutSejour and a set dateFinSejour.
                        return Appreciation(
                                if (parcel.readInt() == 0) null else parcel.readLong(),
                                if (parcel.readInt() == 0) null else parcel.readLong(),
                                parcel.readLong(),
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                if (parcel.readInt() != 0) AppreciationReponse.CREATOR.createFromParcel(parcel) else null
                        )
                }

                override fun newArray(size: Int): Array<Appreciation?> {
                        // Returns an array of nulls of the requested size for the framework to
                        // fill.
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Appreciation> = Creator()
        }

}
