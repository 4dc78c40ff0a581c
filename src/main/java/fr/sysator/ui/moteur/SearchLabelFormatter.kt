/*
 * Turns a search criterion and its current value into a display string. Each describe method first
 * picks a default string from the application's resources, chosen by criterion, and replaces it
 * with a formatted value only when that value counts as set. Dates, prices, surfaces and counts
 * are formatted by DateFormatter, and checkbox lists are cut down to their checked items before
 * labelling. Four of the six methods capitalize the first character of the result; describeString
 * and describeMap return it unchanged.
 */
package fr.sysator.ui.moteur

import app.dialogs.AppSettings as DateFormatter
import app.res.StringRes
import fr.sysator.PAPApplication
import fr.sysator.model.CheckBoxModel
import fr.sysator.model.DebutFinModel
import fr.sysator.model.MinMaxModel

/**
 * Builds the user-facing label shown for each search criterion, falling back to a default
 * string when the criterion is not set.
 *
 * Formatting helpers live in [DateFormatter] (e.g. [DateFormatter.formatDebutFin],
 * [DateFormatter.formatSurface]).
 */
object SearchLabelFormatter {

    /** Search criteria that can be described. */
    enum class SearchCriterion {
        TYPEBIEN, NB_PIECES, NB_CHAMBRES, CRITERES_AVANCES, SURFACE, SURFACE_TERRAIN,
        PRIX, CAPACITE, SEJOUR, REFERENCE, TYPE_DE_LOCATION, NEUFS_EXCLUS
    }

    /** Filter keys described by [describeMap]. */
    enum class AmenityFilter { AC_GEOLOCALISATION, AC_TRANSPORT }

    /** Application used to read the default strings, resolved lazily. */
    private val application: PAPApplication by lazy { PAPApplication.instance }

    fun describeDebutFin(key: SearchCriterion, value: DebutFinModel): String {
        // Before any value is checked, SEJOUR defaults to the no-filter string and every other key
        // defaults to ALL.
        var label = when (key) {
            SearchCriterion.SEJOUR -> application.getString(StringRes.SEARCH_RESULT_FILTER_NONE)
            else -> application.getString(StringRes.ALL)
        }
        // The range counts as set when debut is non-null and either bound is positive, so debut 0
        // with fin 3 qualifies. Keys other than SEJOUR then show the no-filter string instead of
        // ALL.
        if (value.debut != null && (value.debut!! > 0 || value.fin!! > 0)) {
            label = when (key) {
                SearchCriterion.SEJOUR -> DateFormatter.formatStayDates(value)
                else -> application.getString(StringRes.SEARCH_RESULT_FILTER_NONE)
            }
        }
        // An empty label stays empty here.
        return label.replaceFirstChar { it.uppercase() }
    }

    fun describeMinMax(key: SearchCriterion, value: MinMaxModel): String {
        var label = when (key) {
            SearchCriterion.PRIX -> application.getString(StringRes.ALL)
            SearchCriterion.SURFACE, SearchCriterion.SURFACE_TERRAIN ->
                application.getString(StringRes.SEARCH_RESULT_FILTER_NONE_SURFACE)
            else -> application.getString(StringRes.ALL)
        }
        // The range counts as set unless both bounds are at most zero. With min 0 and max 500 the
        // range is formatted, while 0 and 0 keeps the default. Keys other than PRIX and the two
        // surfaces become an empty string when set.
        if (!(value.max!! <= 0 && value.min!! <= 0)) {
            label = when (key) {
                SearchCriterion.PRIX -> DateFormatter.formatPriceRange(value)
                SearchCriterion.SURFACE, SearchCriterion.SURFACE_TERRAIN -> DateFormatter.formatSurfaceRange(value)
                else -> ""
            }
        }
        return label.replaceFirstChar { it.uppercase() }
    }

    fun describeInteger(key: SearchCriterion, integer: Int?): String {
        var label = when (key) {
            SearchCriterion.CAPACITE -> application.getString(StringRes.ALL)
            else -> application.getString(StringRes.ALL)
        }
        // Only a positive count replaces ALL, so null, 0 and negative values keep the default.
        // Keys other than CAPACITE become an empty string.
        if (integer != null && integer > 0) {
            label = when (key) {
                SearchCriterion.CAPACITE -> DateFormatter.formatCountWithPlural(integer)
                else -> ""
            }
        }
        return label.replaceFirstChar { it.uppercase() }
    }

    fun describeString(key: SearchCriterion, text: String?): String {
        var label = when (key) {
            SearchCriterion.REFERENCE -> application.getString(StringRes.SEARCH_RESULT_FILTER_NONE)
            else -> application.getString(StringRes.SEARCH_RESULT_FILTER_NONE)
        }
        // A null or empty text keeps the no-filter string. REFERENCE shows the text exactly as
        // given, without capitalization.
        if (!text.isNullOrEmpty()) label = when (key) {
            SearchCriterion.REFERENCE -> text
            else -> ""
        }
        return label
    }

    fun describeChecked(key: SearchCriterion, items: List<CheckBoxModel>?): String {
        // When items is null, listChecked is null as well.
        val listChecked = items?.filter { item -> item.checked }

        fun typeBienLabel(it: CheckBoxModel) = it.label

        fun nbChambresLabel(it: CheckBoxModel) = it.label

        fun criteresAvancesLabel(it: CheckBoxModel) = it.label

        fun typeDeLocationLabel(it: CheckBoxModel) = it.label

        fun defaultLabel(it: CheckBoxModel) = it.label

        // The label starts empty, so the else branch returns an empty string when nothing
        // qualifies.
        var label = ""
        when (key) {
            SearchCriterion.NB_PIECES -> {
                label = application.getString(StringRes.ALL)
                if (listChecked!!.isNotEmpty()) {
                    // Items are ordered by their slug parsed as an Int. With checked slugs 2 and
                    // 4, TWO_STRING is filled with the labels of 2 and 4; with only 3 checked, its
                    // own label is shown. If either bound is zero or below, the label stays ALL.
                    val min = listChecked.minBy { it.slug.toInt() }
                    val max = listChecked.maxBy { it.slug.toInt() }
                    if (min.slug.toInt() > 0 && max.slug.toInt() > 0 && min.slug.toInt() == max.slug.toInt()) {
                        label = min.label
                    } else if (min.slug.toInt() > 0 && max.slug.toInt() > 0) {
                        label =
                            String.format(application.getString(StringRes.TWO_STRING), min.label, max.label)
                    }
                }
            }
            SearchCriterion.TYPEBIEN -> {
                // The labels are joined with ", ". An empty selection, or a join equal to ALL
                // ignoring case, shows ALL.
                val joined = listChecked!!.joinToString { typeBienLabel(it) }
                label = if (joined == "" ||
                    joined.lowercase() == application.getString(StringRes.ALL).lowercase()
                ) {
                    application.getString(StringRes.ALL)
                } else {
                    joined
                }
            }
            SearchCriterion.NB_CHAMBRES -> {
                val joined = listChecked!!.joinToString { nbChambresLabel(it) }
                label = if (joined == "" ||
                    joined.lowercase() == application.getString(StringRes.ALL).lowercase()
                ) {
                    application.getString(StringRes.ALL)
                } else {
                    joined
                }
            }
            // This key and TYPE_DE_LOCATION fall back to the premium no-filter string instead of
            // ALL.
            SearchCriterion.CRITERES_AVANCES -> {
                val joined = listChecked!!.joinToString { criteresAvancesLabel(it) }
                label = if (joined == "" ||
                    joined.lowercase() == application.getString(StringRes.ALL).lowercase()
                ) {
                    application.getString(StringRes.SEARCH_RESULT_FILTER_NONE_PREMIUM)
                } else {
                    joined
                }
            }
            SearchCriterion.TYPE_DE_LOCATION -> {
                val joined = listChecked!!.joinToString { typeDeLocationLabel(it) }
                label = if (joined == "" ||
                    joined.lowercase() == application.getString(StringRes.ALL).lowercase()
                ) {
                    application.getString(StringRes.SEARCH_RESULT_FILTER_NONE_PREMIUM)
                } else {
                    joined
                }
            }
            SearchCriterion.NEUFS_EXCLUS -> {
                // Only the first checked item's slug is read: "true" picks the first text, and any
                // other slug or no checked item picks the second.
                label = if (listChecked?.firstOrNull()
                        ?.slug == "true"
                ) "Masquer les logements neufs" else "Afficher les logements neufs"
            }
            else -> {
                // For other keys, the joined labels are used only when they are non-empty and do
                // not equal ALL ignoring case; otherwise the label stays empty.
                val joined = listChecked!!.joinToString { defaultLabel(it) }
                if (joined != "" &&
                    joined.lowercase() != application.getString(StringRes.ALL).lowercase()
                ) label = joined
            }
        }
        return label.replaceFirstChar { it.uppercase() }
    }

    /**
     * AC_TRANSPORT defaults to the premium no-filter string, and AC_GEOLOCALISATION to the plain
     * one.
     */
    fun describeMap(key: AmenityFilter, map: HashMap<*, *>?): String {
        var label = when (key) {
            AmenityFilter.AC_TRANSPORT -> application.getString(StringRes.SEARCH_RESULT_FILTER_NONE_PREMIUM)
            else -> application.getString(StringRes.SEARCH_RESULT_FILTER_NONE)
        }
        if (map != null) {
            // Only the map's values are joined, with ", ", and its keys are ignored. An empty map
            // keeps the default.
            if (map.values.joinToString().isNotEmpty()) label = map.values.joinToString()
        }
        return label
    }
}
