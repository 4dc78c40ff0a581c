/*
 * Describes one navigation menu entry, with an optional numeric badge.
 */
package fr.sysator.model

data class MenuNavigationModel(
    val label: String,
   val icone:Int,
    val slug:String,
    val navigation:Int,
    var withBadge:Boolean = false,
    var badge :Int = 0
)
