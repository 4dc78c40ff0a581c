/*
 * Gson model of a rating: nullable star count, nb_evvomex count and list of Appreciation entries.
 */
package fr.sysator.data.model

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class Avis(val etoiles: Int?, @field:SerializedName("nb_evvomex") val nbEvvomex: Int?, val evvomex: ArrayList<Appreciation>?)
