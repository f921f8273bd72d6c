package app.ui.player

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.CoroutineScope

/** The state of a video shown on a screen: its [player] and whether it is playing. */
class VideoPlayerState(val player: ExoPlayer, private val scope: CoroutineScope) : Player.Listener {
    var isPlaying: Boolean = false
        private set

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    /** Prepares the player and starts playing. */
    fun play() {
        player.prepare()
        player.play()
    }
}
