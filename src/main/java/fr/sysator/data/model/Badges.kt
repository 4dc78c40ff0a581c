/*
 * Maps the JSON key nb_non_lus_inbox to a non-null Int count.
 */
package fr.sysator.data.model

import com.google.gson.annotations.SerializedName

data class Badges(@field:SerializedName("nb_non_lus_inbox") val nbNonLusInbox: Int)
