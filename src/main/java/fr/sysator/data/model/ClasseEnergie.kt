/*
 * Plain pair of an energy-class letter and its description, with no JSON key remapping.
 */
package fr.sysator.data.model

data class ClasseEnergie(val lettre: String, val description: String)
