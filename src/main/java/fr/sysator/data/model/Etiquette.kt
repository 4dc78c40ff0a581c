/*
 * Pairs a texte string with a color string, both read-only and compared by value.
 */
package fr.sysator.data.model

data class Etiquette(
        val texte: String,
        val color: String
)
