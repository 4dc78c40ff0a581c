package fr.sysator.data.model

import com.google.gson.JsonElement as j_2
import java.util.ArrayList

/**
 * Response wrapper; message may be absent, so it is nullable.
 */
data class Abonnements (
    val success: Boolean,
    val message: j_2?,
    val abonnements: ArrayList<AbonnementsItem>,
)
