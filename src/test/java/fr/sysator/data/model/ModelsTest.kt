package fr.sysator.data.model

import android.os.Parcel
import com.google.gson.Gson
import fr.sysator.model.DebutFinModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelsTest {

    @Test
    fun listingsParseTheServerFieldNames() {
        val json = """{"success":true,"titre":"Vente","piano":{},"annonces":[{"id":7,"reference":"R7",
            "reference_courte":"7","produit":"vente","typebien_slug":"maison","typebien_label":"Maison",
            "titre":"Maison 4 pièces","caracteristiques":"90 m²","photos":[],"favori":false,
            "nb_messages_non_lus":3}]}"""
        val item = Gson().fromJson(json, Annonces::class.java).annonces.single()
        assertEquals("maison", item.typebienSlug)
        assertEquals(3, item.nbMessagesNonLus)
    }

    @Test
    fun parcelsRoundTripWithNullBounds() {
        val parcel = Parcel.obtain()
        DebutFinModel(null, 42L).writeToParcel(parcel, 0)
        parcel.writeParcelable(Place(3, null), 0)
        parcel.setDataPosition(0)
        val dates = DebutFinModel.CREATOR.createFromParcel(parcel)
        assertNull(dates.debut)
        assertEquals(42L, dates.fin)
        @Suppress("DEPRECATION")
        assertEquals(Place(3, null), parcel.readParcelable<Place>(Place::class.java.classLoader))
    }
}
