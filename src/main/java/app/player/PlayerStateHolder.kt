/*
 * Acts as an o1_2 listener of the player and copies some of its events into Compose state values:
 * video size, the playing flag, the playback state and, on state 3, the duration. Most listener
 * callbacks are left empty. Controls visibility, the resize mode and a cancellable coroutine job
 * that hides the controls are also kept here; PlayerActions flips them and startPlaybackJob
 * schedules the job.
 */
package app.player

import ab.c_2
import androidx.compose.runtime.d_2
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.metadata.Metadata
import g1.a1_2
import kotlinx.coroutines.CoroutineScope
import di.f0_2
import kotlinx.coroutines.Job
import app.util2.MultiHandler
import nb.r
import app.animation.SuspendTask
import v9.a0_2
import v9.c2_2
import v9.f2_2
import v9.m1_2
import v9.n1_2
import v9.o1_2
import v9.p1_2
import v9.x0_2
import v9.z0

class PlayerStateHolder(val player: a0_2, val coroutineScope: CoroutineScope) : o1_2 {
    /**
     * At most one job is held: startPlaybackJob cancels the previous one before storing a new one,
     * and hiding sets it to null.
     */
    var playbackJob: Job? = null
    /**
     * Reset to 0 on each toggle, and read by the hide task under the name visibleTime.
     */
    var lastPositionMs: Long = 0L
    val videoSizeState: a1_2
    val controlsState: a1_2
    val positionState: a1_2
    val durationState: a1_2
    val playingState: a1_2
    val playbackStateState: a1_2
    val controlsVisibleState: a1_2
    val stateRef: MultiHandler

    // The names the controls' hide timer (SuspendTask kind 25) uses for the state above.
    val currentPosition get() = positionState
    val controlsVisible get() = controlsVisibleState
    var visibleTime: Long
        get() = lastPositionMs
        set(value) { lastPositionMs = value }
    var hideJob: Job?
        get() = playbackJob
        set(value) { playbackJob = value }

    init {
        player.I()
        // Each state is seeded from the player's current values, so the UI has data before the
        // first callback arrives.
        videoSizeState = d_2.j(player.l0)
        controlsState = d_2.j(ResizeMode(0))
        positionState = d_2.j(0L)
        durationState = d_2.j(0L)
        d_2.j(false)
        // The playing flag starts true only when x() reports 3, w() is true and n0.m is 0.
        val isPlaying = !(player.x() != 3) && player.w()
        if (isPlaying) {
            player.I()
        }
        playingState = d_2.j(isPlaying && player.n0.m == 0)
        playbackStateState = d_2.j(player.x())
        d_2.j(false)
        controlsVisibleState = d_2.j(false)
        // Built with this holder and kind 10; PlayerActions reads the holder back through its
        // payload.
        stateRef = MultiHandler(this, 10)
    }

    override fun v(videoTrackGroup: x0_2, videoLevel: Int) {
    }

    override fun r(cues: List<*>) {
    }

    override fun D(error: PlaybackException?) {
    }

    override fun a(windowIndex: Int) {
    }

    override fun z(timedMetadata: z0) {
    }

    override fun b() {
    }

    override fun l(metadata: Metadata) {
    }

    override fun k(bounds: n1_2) {
    }

    override fun x(trackSelectionReason: m1_2) {
    }

    override fun A(videoResolution: f2_2) {
    }

    override fun e(error: PlaybackException?) {
    }

    override fun s(playPauseBehavior: Int, oldWindow: p1_2, newWindow: p1_2) {
    }

    override fun B(videoWidth: Int, videoHeight: Int) {
    }

    override fun c(state: Boolean) {
    }

    override fun u(playingAdIndex: Int, adGroupIndex: Boolean) {
    }

    override fun f(flags: c_2) {
    }

    override fun n(errorResourceId: Int) {
    }

    override fun g(x: Int, y: Boolean) {
    }

    override fun q(isVisible: Boolean) {
    }

    override fun F(isApplying: Boolean) {
        playingState.value = isApplying
    }

    override fun w(videoSize: r) {
        videoSizeState.value = videoSize
    }

    override fun h(newState: Int) {
        bp.a.b(arrayOfNulls<Any>(0))
        // Duration is recomputed only on state 3; any other state updates playbackStateState alone
        // and keeps the last duration.
        if (newState == 3) {
            val period = player.A
            player.I()
            // Duration in milliseconds of the current ad or media item
            val currentTimeline = if (player.z()) {
                val media = player.n0
                val window = media.b
                media.a.g(window.a, period)
                mb.a0_2.F(period.a(window.b, window.c))
            } else {
                val timeline = player.u()
                if (timeline.p()) {
                    -9223372036854775807L
                } else {
                    mb.a0_2.F(timeline.m(player.r(), player.b as c2_2, 0L).z)
                }
            }
            durationState.value = currentTimeline
        }
        playbackStateState.value = newState
    }

    fun startPlaybackJob() {
        // Shows the controls, cancels any running hide job and launches SuspendTask kind 25 in
        // coroutineScope as the new job.
        controlsVisibleState.value = true
        playbackJob?.cancel(null)
        playbackJob = f0_2.u(coroutineScope, null, null, SuspendTask(this, null, 25), 3)
    }
}
