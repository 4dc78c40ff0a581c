package tarifsargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the tariffs screen: the listing's tariff lines. */
data class TarifsModel(val tarifs: Array<String>) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putStringArray("tarifs", tarifs) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = TarifsModel(bundle.getStringArray("tarifs") ?: arrayOf())
    }
}
