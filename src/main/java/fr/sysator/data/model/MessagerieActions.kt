/*
 * Holds two read-only boolean flags, archiver and restaurer, compared by value.
 */
package fr.sysator.data.model

data class MessagerieActions(val archiver : Boolean,
                             val restaurer : Boolean)
