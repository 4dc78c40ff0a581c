/*
 * Checks that Gson maps the server's snake_case JSON fields, typebien_slug and
 * nb_messages_non_lus, onto the listing model's camelCase properties, using a reply with one
 * listing.
 */
package fr.sysator.data.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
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
        // single() also fails if the parsed array holds more or fewer than one listing.
        val item = Gson().fromJson(json, Annonces::class.java).annonces.single()
        assertEquals("maison", item.typebienSlug)
        assertEquals(3, item.nbMessagesNonLus)
    }

}
