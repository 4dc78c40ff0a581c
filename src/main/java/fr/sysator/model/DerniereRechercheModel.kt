/*
 * Carries a saved search (an id, its criteria and two optional string maps) through an Android
 * Parcel. writeToParcel writes the id, hands the criteria to Criteres, then writes each map as a
 * presence flag, a size and key/value pairs. createFromParcel must read the fields back in exactly
 * that order, or every later field is misread.
 */
package fr.sysator.model

import android.os.Parcel
import android.os.Parcelable
import fr.sysator.data.model.Criteres
import java.util.HashMap

/**
 * Un objet contenant les données d'une recherche
 */
data class DerniereRechercheModel(
    val id: String,
    val criteres:Criteres,
    val geolocs:HashMap<String, String>? = hashMapOf(),
    val transports:HashMap<String, String>? = hashMapOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        criteres.writeToParcel(parcel, flags)
        // A 0 flag records a null map, so reading gives back null rather than an empty map; a 1
        // flag is followed by the entry count.
        if (geolocs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(geolocs.size)
            for ((key, value) in geolocs) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

        if (transports == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transports.size)
            for ((key, value) in transports) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DerniereRechercheModel> {
        override fun createFromParcel(parcel: Parcel): DerniereRechercheModel {
            // Fields are consumed in the same order as writeToParcel: id, criteria, geolocs block,
            // then transports block.
            return DerniereRechercheModel(
                parcel.readString()!!,
               criteres= Criteres.CREATOR.createFromParcel(parcel),
                geolocs = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // clés et valeurs lues telles quelles, même nulles
                    val result = HashMap<String?, String?>(size)
                    for (i in 0 until size) {
                        // The key is read before its value, matching the write loop; a map of two
                        // entries arrives as flag 1, size 2, k1, v1, k2, v2.
                        result[parcel.readString()] = parcel.readString()
                    }
                    result as HashMap<String, String>
                },
                transports = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val result = HashMap<String?, String?>(size)
                    for (i in 0 until size) {
                        result[parcel.readString()] = parcel.readString()
                    }
                    result as HashMap<String, String>
                }
            )
        }

        override fun newArray(size: Int): Array<DerniereRechercheModel?> {
            return arrayOfNulls(size)
        }
    }
}
