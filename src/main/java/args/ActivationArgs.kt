package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the "activation e-mail sent" screen: the e-mail it was sent to. */
data class ActivationArgs(val message: String) : NavArgs {

    /**
     * The "message" key must match fromBundle; a missing key reads back as an empty string.
     */
    fun toBundle(): Bundle = Bundle().apply { putString("message", message) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ActivationArgs(bundle.getString("message") ?: "")
    }
}
