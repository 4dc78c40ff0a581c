package args

import android.os.Bundle
import fr.sysator.data.model.Criteres

/**
 * The search an alert re-runs, for the results screen (annonces.ListeAnnoncesArgs reads the criteria and
 * fromAlerte), with the alert's own label.
 */
data class AlertesSearchArgs(val critere: Criteres, val isApiSearch: Boolean, val labelAuto: String) {

    /**
     * isApiSearch is stored under "fromAlerte"; renaming any key breaks the reader of that key.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("criteres", critere)
        putBoolean("fromAlerte", isApiSearch)
        putString("labelAuto", labelAuto)
    }
}
