package recovery

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the "recovery e-mail sent" screen: the e-mail it was sent to. */
data class RecoveryRequest(val email: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("email", email) }

    companion object {
        /**
         * A missing email reads as empty.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RecoveryRequest(bundle.getString("email") ?: "")
    }
}
