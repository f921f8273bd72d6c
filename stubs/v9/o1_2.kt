// Forwarding names: v9.o1_2 stands for ExoPlayer's Player.Listener under the short callback names
// the app overrides (each real callback hands on to its short name); the other v9 names are the
// listener's argument types.
package v9

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.video.VideoSize

typealias x0_2 = MediaItem
typealias z0 = MediaMetadata
typealias n1_2 = Player.Commands
typealias m1_2 = PlaybackParameters
typealias f2_2 = Tracks
typealias p1_2 = Player.PositionInfo

interface o1_2 : Player.Listener {
    fun v(videoTrackGroup: x0_2, videoLevel: Int) {}
    fun r(cues: List<*>) {}
    fun D(error: PlaybackException?) {}
    fun a(windowIndex: Int) {}
    fun z(timedMetadata: z0) {}
    fun b() {}
    fun l(metadata: Metadata) {}
    fun k(bounds: n1_2) {}
    fun x(trackSelectionReason: m1_2) {}
    fun A(videoResolution: f2_2) {}
    fun e(error: PlaybackException?) {}
    fun s(playPauseBehavior: Int, oldWindow: p1_2, newWindow: p1_2) {}
    fun B(videoWidth: Int, videoHeight: Int) {}
    fun c(state: Boolean) {}
    fun u(playingAdIndex: Int, adGroupIndex: Boolean) {}
    fun f(flags: ab.c_2) {}
    fun n(errorResourceId: Int) {}
    fun g(x: Int, y: Boolean) {}
    fun q(isVisible: Boolean) {}
    fun F(isApplying: Boolean) {}
    fun w(videoSize: nb.r) {}
    fun h(newState: Int) {}

    /**
     * A null media item never reaches v, so v only sees non-null items together with the
     * transition reason.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) { if (mediaItem != null) v(mediaItem, reason) }
    override fun onCues(cues: MutableList<Cue>) = r(cues)
    override fun onCues(cueGroup: CueGroup) = f(cueGroup)
    override fun onPlayerErrorChanged(error: PlaybackException?) = D(error)
    override fun onPlayerError(error: PlaybackException) = e(error)
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) = a(playbackSuppressionReason)
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) = z(mediaMetadata)
    override fun onRenderedFirstFrame() = b()
    override fun onMetadata(metadata: Metadata) = l(metadata)
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) = k(availableCommands)
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) = x(playbackParameters)
    override fun onTracksChanged(tracks: Tracks) = A(tracks)
    /**
     * The reason is passed first here, ahead of the old and new positions, which reverses the
     * library callback's argument order.
     */
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) = s(reason, oldPosition, newPosition)
    override fun onSurfaceSizeChanged(width: Int, height: Int) = B(width, height)
    override fun onIsLoadingChanged(isLoading: Boolean) = c(isLoading)
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) = u(volume, muted)
    override fun onRepeatModeChanged(repeatMode: Int) = n(repeatMode)
    /**
     * The reason is passed first and playWhenReady second, the reverse of the library callback's
     * order.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = g(reason, playWhenReady)
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = q(shuffleModeEnabled)
    override fun onIsPlayingChanged(isPlaying: Boolean) = F(isPlaying)
    override fun onVideoSizeChanged(videoSize: VideoSize) = w(videoSize)
    override fun onPlaybackStateChanged(playbackState: Int) = h(playbackState)
}
