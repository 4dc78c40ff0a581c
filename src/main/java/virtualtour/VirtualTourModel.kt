package virtualtour

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the virtual visit: the address of the tour page. */
data class VirtualTourModel(val url: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("url", url) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = VirtualTourModel(bundle.getString("url") ?: "")
    }
}
