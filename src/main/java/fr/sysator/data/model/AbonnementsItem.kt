/*
 * One entry with a label, a slug and a mutable boolean value.
 */
package fr.sysator.data.model

data class AbonnementsItem(
    var label: String,
    var slug: String,
    var value: Boolean
)
