package recovery

import android.os.Bundle

/** Arguments of the password confirmation destination: the slug of the page it shows. */
data class RecoveryMdpOkArgs(val pageSlug: String) {

    fun toBundle(): Bundle = Bundle().apply { putString("pageSlug", pageSlug) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RecoveryMdpOkArgs(bundle.getString("pageSlug") ?: "")
    }
}
