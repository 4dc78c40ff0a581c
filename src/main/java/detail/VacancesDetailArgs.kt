package detail

import android.os.Bundle

/** Arguments of a holiday listing's detail. */
data class VacancesDetailArgs(val id: Int, val produit: String) {

    /**
     * The keys are the property names, "id" and "produit", so a reader must look them up by those
     * names.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putInt("id", id)
        putString("produit", produit)
    }
}
