/*
 * Carries the listing detail arguments across navigation: toBundle writes each field under its own
 * key, and fromBundle reads the same keys back.
 */
package annonce

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the listing detail destination. */
data class AnnonceDetailArgs(val id: Int, val produit: String?, val fromPush: Boolean, val contexte: String? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("id", id)
        putString("produit", produit)
        putBoolean("fromPush", fromPush)
        putString("contexte", contexte)
    }

    /**
     * If a key is missing, the Bundle getters give 0 for id, false for fromPush and null for
     * produit and contexte.
     */
    companion object {
        /**
         * JvmStatic lets Java callers write AnnonceDetailArgs.fromBundle(bundle).
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = AnnonceDetailArgs(
            bundle.getInt("id"), bundle.getString("produit"), bundle.getBoolean("fromPush"), bundle.getString("contexte")
        )
    }
}
