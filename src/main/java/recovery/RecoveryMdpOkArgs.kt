package recovery

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the "password changed" screen: the page it is tracked under ("renew", "securite-confirmation"). */
data class RecoveryMdpOkArgs(val pageSlug: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("pageSlug", pageSlug) }

    companion object {
        /**
         * A missing pageSlug becomes empty instead of throwing.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RecoveryMdpOkArgs(bundle.getString("pageSlug") ?: "")
    }
}
