/*
 * One content entry holding a title, an image string and a URL.
 */
package fr.sysator.data.model

data class ContenusItem(val titre: String, val img: String, val url: String)
