/*
 * Pairs a label with a read-only list of picto strings, compared by value.
 */
package fr.sysator.data.model

data class Metro(
    val label: String,
    val pictos: List<String>
)
