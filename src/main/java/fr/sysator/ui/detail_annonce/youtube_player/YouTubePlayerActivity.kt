/*
 * Plays a single YouTube video whose id comes from the navigation arguments. onCreate shows the
 * bound layout and rejects an empty id. It then initializes the player view with an API key taken
 * from resources. Success cues and starts the video; an empty id or a failed initialization shows
 * a toast and closes the activity.
 */
package fr.sysator.ui.detail_annonce.youtube_player

import android.os.Bundle
import android.widget.Toast
import androidx.navigation.navArgs
import args.YouTubePlayerActivityArgs
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubePlayer
import databinding.ActivityYoutubePlayerBinding
import fr.sysator.R
import com.google.android.youtube.player.YouTubeInitializationResult

class YouTubePlayerActivity : YouTubeBaseActivity() {

    private val args: YouTubePlayerActivityArgs by navArgs()
    private lateinit var binding: ActivityYoutubePlayerBinding

    private fun showErrorAndFinish() {
        Toast.makeText(this, "Failed to load content", Toast.LENGTH_LONG).show()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubePlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Returning here keeps the player from being initialized when there is no video to load.
        if (args.videoId.isEmpty()) {
            showErrorAndFinish()
            return
        }

        binding.youtubePlayerView.initialize(getString(R.string.google_api_key), object : YouTubePlayer.OnInitializedListener {

            override fun onInitializationSuccess(provider: YouTubePlayer.Provider, player: YouTubePlayer, wasRestored: Boolean) {
                // cueVideo only loads the video, so play is needed to start playback without a
                // user tap.
                player.cueVideo(args.videoId)
                player.play()
            }

            override fun onInitializationFailure(provider: YouTubePlayer.Provider, result: YouTubeInitializationResult) {
                showErrorAndFinish()
            }
        })
    }

}
