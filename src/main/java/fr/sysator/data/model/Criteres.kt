/*
 * Holds search criteria that Gson maps through snake_case keys and that also travel through an
 * Android Parcel. writeToParcel writes the fields in a fixed order and the Parcel constructor
 * reads them back in that same order. Nested models write themselves inline, lists are preceded by
 * their size, and capacite is preceded by a presence flag. Any field that is added or reordered
 * must be changed in both places, or every later read is shifted.
 */
package fr.sysator.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import fr.sysator.model.DebutFinModel
import fr.sysator.model.MinMaxModel

import com.google.gson.annotations.SerializedName

data class Criteres(
    var produit: String? = "",
    var geo: Geo = Geo(),
    @SerializedName("nb_chambres")
    var nbChambres: MinMaxModel = MinMaxModel(),
    @SerializedName("nb_pieces")
    var nbPieces: MinMaxModel = MinMaxModel(),
    var prix: MinMaxModel = MinMaxModel(),
    var surface: MinMaxModel = MinMaxModel(),
    @SerializedName("surface_terrain")
    var surfaceTerrain: MinMaxModel = MinMaxModel(),
    var tags: List<String>? = emptyList(),
    var transport: Geo = Geo(),
    var typesbien: List<String> = emptyList(),
    var places     : List<Place> = emptyList(),
    @SerializedName("places_transports")
    var placesTransports: List<Place> = emptyList(),
    @SerializedName("neuf_exclus")
    var neufExclus: String? = "false",
    var capacite    : Int? = null,
    var sejour: DebutFinModel = DebutFinModel()
):
    Parcelable {
        /**
         * Reads in exactly the order writeToParcel writes. Nested objects come from their creators
         * on the same parcel with no class header, so one missing or extra read corrupts every
         * later field.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            Geo.CREATOR.createFromParcel(parcel),
            parcelableCreator<MinMaxModel>().createFromParcel(parcel),
            parcelableCreator<MinMaxModel>().createFromParcel(parcel),
            parcelableCreator<MinMaxModel>().createFromParcel(parcel),
            parcelableCreator<MinMaxModel>().createFromParcel(parcel),
            parcelableCreator<MinMaxModel>().createFromParcel(parcel),
            parcel.createStringArrayList(),
            Geo.CREATOR.createFromParcel(parcel),
            parcel.createStringArrayList()!!,
            List(parcel.readInt()) { parcelableCreator<Place>().createFromParcel(parcel) },
            List(parcel.readInt()) { parcelableCreator<Place>().createFromParcel(parcel) },
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            DebutFinModel.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(produit)
            geo.writeToParcel(parcel, flags)
            nbChambres.writeToParcel(parcel, flags)
            nbPieces.writeToParcel(parcel, flags)
            prix.writeToParcel(parcel, flags)
            surface.writeToParcel(parcel, flags)
            surfaceTerrain.writeToParcel(parcel, flags)
            // tags may be null; that case reads back as null through createStringArrayList.
            parcel.writeStringList(tags)
            transport.writeToParcel(parcel, flags)
            parcel.writeStringList(typesbien)
            // The size comes before the elements so that the reader's List(parcel.readInt()) knows
            // how many Place objects to consume.
            parcel.writeInt(places.size)
            for(place in places){
                place.writeToParcel(parcel, flags)
            }
            parcel.writeInt(placesTransports.size)
            for(place in placesTransports){
                place.writeToParcel(parcel, flags)
            }
            parcel.writeString(neufExclus)
            // presence flag, followed by the value when set
            val capacite = capacite
            if (capacite == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(capacite)
            }
            sejour.writeToParcel(parcel, flags)
        }

        /**
         * Naming the companion CREATOR exposes the static field Android looks up to rebuild a
         * Criteres from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<Criteres> {
            override fun createFromParcel(parcel: Parcel): Criteres {
                return Criteres(parcel)
            }

            override fun newArray(size: Int): Array<Criteres?> {
                return arrayOfNulls(size)
            }
        }

      /**
       * Parcels its ids as a count followed by each int, so [5, 9] is written as 2, 5, 9.
       */
      data class Geo  (
        var ids: List<Int>  = emptyList()
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            List<Int>(parcel.readInt()) {
               parcel.readInt()
            }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
           parcel.writeInt(ids.size)
            for(id in ids){
                parcel.writeInt(id)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Criteres reads geo and transport by calling this creator directly.
         */
        companion object CREATOR : Parcelable.Creator<Geo> {
            override fun createFromParcel(parcel: Parcel): Geo {
                return Geo(parcel)
            }

            override fun newArray(size: Int): Array<Geo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
