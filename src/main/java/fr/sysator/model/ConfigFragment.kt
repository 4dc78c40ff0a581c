/*
 * Holds per-screen settings with defaults such as toolbarId -1, an empty title and an empty
 * pianoRoute of Piano analytics properties.
 */
package fr.sysator.model

import app.res.ColorIds2 as MenuIds
import io.piano.android.analytics.model.Property

data class ConfigFragment (
    var menuId : Int = MenuIds.DEFAULT,
    var toolbarId : Int = -1,
    var title : String = "",
    var hasBackButton : Boolean = false,
    var hasAnalytics : Boolean = true,
    var bottomNavigationVisibility : Int = 0,
    var pianoRoute : List<Property> = emptyList()
) {

}
