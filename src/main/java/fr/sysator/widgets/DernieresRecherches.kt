package fr.sysator.widgets

import app.dialogs.PreferencesProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import fr.sysator.data.model.Criteres
import fr.sysator.model.CriteresRechercheModel
import fr.sysator.model.DerniereRechercheModel

/** The user's last searches, most recent first, kept in the "recherches" preferences. */
class DernieresRecherches {

    companion object {
        private const val MAX = 10

        fun all(): List<DerniereRechercheModel> {
            // When nothing is stored, the result is an empty list rather than an error.
            val json = PreferencesProvider.INSTANCE.getPreferences("recherches").getString("liste", null) ?: return emptyList()
            return Gson().fromJson(json, object : TypeToken<List<DerniereRechercheModel>>() {}.type)
        }

        /** Puts the search first; the same criteria searched again move up instead of repeating. */
        fun add(criteres: CriteresRechercheModel) {
            val recherche = criteres.toJson()
            // Any entry with the same id is removed, so the new search appears once, at the front.
            val liste = listOf(recherche) + all().filter { it.id != recherche.id }
            // Only the 10 most recent are kept: an eleventh search drops the oldest one.
            PreferencesProvider.INSTANCE.openEditor("recherches").putString("liste", Gson().toJson(liste.take(MAX))).apply()
        }

        fun last(): Criteres? = all().firstOrNull()?.criteres

        /**
         * Returns the same as last().
         */
        fun list(): Criteres? = last()

        /** The last search as the search form edits it. */
        fun current(): CriteresRechercheModel? = all().firstOrNull()?.let { CriteresRechercheModel.fromJson(it) }
    }
}
