package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the sign-up form: the context the account is created from, sent with it ("contexte"). */
data class FragmentNavigator(val provider: String) : NavArgs {

    /**
     * Stored under "provider"; fromBundle turns a missing value into an empty string, never null.
     */
    fun toBundle(): Bundle = Bundle().apply { putString("provider", provider) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FragmentNavigator(bundle.getString("provider") ?: "")
    }
}
