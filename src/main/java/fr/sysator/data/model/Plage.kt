package fr.sysator.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Booking period sent as JSON and passed between screens via Parcelable; dates stay strings as
 * received, keys map through SerializedName, and isPromo and isReserve flag promotional and reserved
 * ranges.
 */
@Parcelize
data class Plage(
    @SerializedName("date_debut")
    val dateDebut: String,              // date début plage
    @SerializedName("date_fin")
    val dateFin: String,               // date fin plage
    val semaine: Int,
    @SerializedName("duree_minimum")
    val dureeMinimum: Int,              // durée minimum
    @SerializedName("semaine_promo")
    val semainePromo: Int,
    val midweek: Int,
    val weekend: Int,
    val nuitee: Int,
    @SerializedName("nuitee_promo")
    val nuiteePromo: Int,
    @SerializedName("is_promo")
    val isPromo: Boolean,                // est ce une plage promo
    @SerializedName("is_reserve")
    val isReserve: Boolean              // plage réservée
):Parcelable
