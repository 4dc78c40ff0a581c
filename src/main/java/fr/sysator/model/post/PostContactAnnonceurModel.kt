/*
 * Holds a message to an advertiser about a listing, with contact details, stay dates and guest
 * counts, and moves it through a Parcel or Gson JSON. savePrefs and loadPrefs keep the sender's
 * details as one JSON string held by AdCounter. That string keeps a separate message for vacances,
 * location and any other product type, so a later form can be prefilled.
 */
package fr.sysator.model.post

import android.os.Parcel
import android.os.Parcelable

import ads.AdCounter

import com.google.gson.Gson

import fr.sysator.model.ContactAnnonceurPrefsModel

import com.google.gson.annotations.SerializedName

data class PostContactAnnonceurModel(
    var idAnnonce:Int,
    var nom:String,
    var prenom:String,
    var email:String,
    var telephone:String,
    var message:String?,
    var titre:String,
    @field:SerializedName("date_arrivee") var dateArrivee:String?,
    @field:SerializedName("date_depart") var dateDepart:String?,
    @field:SerializedName("nb_adultes") var nbAdultes:Int?,
    @field:SerializedName("nb_enfants") var nbEnfants:Int?
):Parcelable {


    /**
     * Mirrors writeToParcel. The nullable strings are read without !!, and each nullable Int comes
     * after a presence flag, so a 0 flag gives null and no further int is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    fun savePrefs(produit:String) {
        val preferences = ContactAnnonceurPrefsModel(email, nom, prenom, telephone, nbAdultes, nbEnfants)
        // Keep the messages already stored for the other product types
        fromDataStore()?.let {
            preferences.messageVacances = it.messageVacances
            preferences.messageLocation = it.messageLocation
            preferences.messageVente = it.messageVente
        }
        // Any produit other than vacances or location lands in messageVente. For example, produit
        // location replaces only messageLocation and keeps the stored vacances and vente messages.
        if (produit == "vacances") preferences.messageVacances = message
        else if (produit == "location") preferences.messageLocation = message
        else preferences.messageVente = message
        // The stored record is replaced as one JSON string, so only the merge above keeps the
        // other products' messages.
        AdCounter.setContactAnnonceurPrefs(Gson().toJson(preferences))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAnnonce)
        parcel.writeString(nom)
        parcel.writeString(prenom)
        parcel.writeString(email)
        parcel.writeString(telephone)
        parcel.writeString(message)
        parcel.writeString(titre)
        parcel.writeString(dateArrivee)
        parcel.writeString(dateDepart)
        if (nbAdultes == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(nbAdultes!!)
        }
        if (nbEnfants == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(nbEnfants!!)
        }
    }

    companion object {
        private fun fromDataStore() :ContactAnnonceurPrefsModel? {
            val prefsJson = AdCounter.getContactAnnonceurPrefs()
            // An empty stored string means nothing has been saved yet, and it gives null without
            // parsing.
            if (prefsJson.isNotEmpty()) return Gson().fromJson(prefsJson, ContactAnnonceurPrefsModel::class.java)
            else return null
        }

        fun loadPrefs(produit: String):PostContactAnnonceurModel? {
            val injectTo = fromDataStore()
            injectTo?.let {
                val email = it.email
                val nom = it.nom
                val prenom = it.prenom
                val telephone = it.telephone
                val message = if (produit == "vacances") it.messageVacances else if (produit == "location") it.messageLocation else it.messageVente
                val nbAdultes = it.nbAdultes
                val nbEnfants = it.nbEnfants
                // idAnnonce -1, an empty titre and null dates mark a model built only from saved
                // preferences; the listing fields are left unset here.
                return PostContactAnnonceurModel(-1, nom, prenom, email, telephone, message, "", null, null, nbAdultes, nbEnfants)
            }
            return null
        }

        @JvmField val CREATOR = object : Parcelable.Creator<PostContactAnnonceurModel> {
            override fun createFromParcel(parcel: Parcel): PostContactAnnonceurModel {
                return PostContactAnnonceurModel(parcel)
            }

            override fun newArray(size: Int): Array<PostContactAnnonceurModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
