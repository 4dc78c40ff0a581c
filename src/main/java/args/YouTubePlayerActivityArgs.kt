package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the in-app video player: the YouTube id of the listing's video. */
data class YouTubePlayerActivityArgs(val videoId: String) : NavArgs {

    /**
     * The "videoId" key must match fromBundle; a missing id reads back as empty.
     */
    fun toBundle(): Bundle = Bundle().apply { putString("videoId", videoId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = YouTubePlayerActivityArgs(bundle.getString("videoId") ?: "")
    }
}
