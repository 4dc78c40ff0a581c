// Stand-in for the YouTube Android Player API (a standalone jar no registry serves), written from the app's calls.
// There is no YouTube service here: the view initializes at once with a player that keeps the video it is given
// and whether it was asked to play; nothing is drawn.
package com.google.android.youtube.player

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class YouTubeBaseActivity : Activity()

enum class YouTubeInitializationResult { SUCCESS }

interface YouTubePlayer {
    fun cueVideo(videoId: String)
    fun play()

    interface Provider

    interface OnInitializedListener {
        fun onInitializationSuccess(provider: Provider, player: YouTubePlayer, wasRestored: Boolean)
        fun onInitializationFailure(provider: Provider, result: YouTubeInitializationResult)
    }
}

class YouTubePlayerView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), YouTubePlayer.Provider {

    /** The video given to the player and whether it plays. */
    var videoId: String? = null
        private set
    var playing = false
        private set

    fun initialize(developerKey: String, listener: YouTubePlayer.OnInitializedListener) {
        // Succeeds at once and ignores the key; the real view connects to the YouTube service and
        // may fail.
        listener.onInitializationSuccess(this, object : YouTubePlayer {
            override fun cueVideo(videoId: String) {
                this@YouTubePlayerView.videoId = videoId
                playing = false
            }

            override fun play() {
                playing = videoId != null
            }
        }, false)
    }
}
