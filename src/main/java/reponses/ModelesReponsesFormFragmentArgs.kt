package reponses

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the reply templates screen: type is the listing's product, id the conversation type. */
data class ModelesReponsesFormFragmentArgs(val type: String, val id: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        // The keys are crossed: type is stored under "produit" and id under "type", and fromBundle
        // reads them back the same way.
        putString("produit", type)
        putString("type", id)
    }

    companion object {
        /**
         * Both keys must be present, or this throws.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ModelesReponsesFormFragmentArgs(bundle.getString("produit")!!, bundle.getString("type")!!)
    }
}
