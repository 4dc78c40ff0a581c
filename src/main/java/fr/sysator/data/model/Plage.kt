package fr.sysator.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Booking period sent as JSON and passed between screens via Parcelable; dates stay strings as
 * received, keys map through JsonName, and isPromo and isReserve flag promotional and reserved
 * ranges.
 */
@Parcelize
data class Plage(
    @JsonName("date_debut")
    val dateDebut: String,              // date début plage
    @JsonName("date_fin")
    val dateFin: String,               // date fin plage
    val semaine: Int,
    @JsonName("duree_minimum")
    val dureeMinimum: Int,              // durée minimum
    @JsonName("semaine_promo")
    val semainePromo: Int,
    val midweek: Int,
    val weekend: Int,
    val nuitee: Int,
    @JsonName("nuitee_promo")
    val nuiteePromo: Int,
    @JsonName("is_promo")
    val isPromo: Boolean,                // est ce une plage promo
    @JsonName("is_reserve")
    val isReserve: Boolean              // plage réservée
):Parcelable
