/*
 * Holds a mutable success flag and one CritereItem each for vente, location and vacances.
 */
package fr.sysator.data.model

data class CriteresListe(var success: Boolean,
                         var vente: CritereItem,
                         var location: CritereItem,
                         var vacances: CritereItem)
