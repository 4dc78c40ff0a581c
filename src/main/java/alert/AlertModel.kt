package alert

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the full-screen photos: the listing's photos and the one to show first. */
data class AlertModel(val photos: Array<String>, val position: Int) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putStringArray("photos", photos)
        putInt("position", position)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = AlertModel(bundle.getStringArray("photos") ?: arrayOf(), bundle.getInt("position"))
    }
}
