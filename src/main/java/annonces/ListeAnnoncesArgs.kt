package annonces

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.sysator.data.model.Criteres

/** Arguments of the results: the criteria searched (else the last search), and whether an alert opened them. */
data class ListeAnnoncesArgs(val criteres: Criteres? = null, val fromAlerte: Boolean = false) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("criteres", criteres)
        putBoolean("fromAlerte", fromAlerte)
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = ListeAnnoncesArgs(bundle.getParcelable("criteres"), bundle.getBoolean("fromAlerte"))
    }
}
