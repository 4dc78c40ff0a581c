package recovery

import android.os.Bundle

/** Arguments of the new password destination, from the recovery link. */
data class RecoveryMdpArgs(val email: String, val token: String) {

    fun toBundle(): Bundle = Bundle().apply {
        putString("email", email)
        putString("token", token)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RecoveryMdpArgs(bundle.getString("email") ?: "", bundle.getString("token") ?: "")
    }
}
