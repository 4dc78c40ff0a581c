/*
 * Label and slug pair; both fields stay reassignable after construction.
 */
package fr.sysator.data.model

data class Pairs(var label: String, var slug: String)
