package annonce

import android.os.Bundle

/** Arguments of the destination that opens a listing known only by its id and product. */
data class AnnonceRedirectArgs(val id: Int, val produit: String) {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("id", id)
        putString("produit", produit)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = AnnonceRedirectArgs(bundle.getInt("id"), bundle.getString("produit") ?: "")
    }
}
