package recovery

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the new password destination, from the recovery link. */
data class RecoveryMdpArgs(val email: String, val token: String) : NavArgs {

    /**
     * The keys must match the ones fromBundle reads.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("email", email)
        putString("token", token)
    }

    companion object {
        /**
         * Missing keys become empty strings instead of throwing.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RecoveryMdpArgs(bundle.getString("email") ?: "", bundle.getString("token") ?: "")
    }
}
