/*
 * Pairs a slug and label with their font and background colours.
 */
package fr.sysator.model

data class DiagnosticIndiceModel(var slug: String, var label: String, var fontColor: Int, var backgroundColor: Int)
