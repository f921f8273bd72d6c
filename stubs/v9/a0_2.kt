// Forwarding class: v9.a0_2 stands for ExoPlayer's player implementation (ExoPlayerImpl, which the
// library keeps package-private): it wraps an ExoPlayer and hands on the members the app reads
// (I = verifyApplicationThread, x = playbackState, w = playWhenReady, z = isPlayingAd,
// u = currentTimeline, r = currentMediaItemIndex, s = currentPosition, l0 = videoSize, n0 = the
// playback info, A/b = the scratch period and window).
package v9

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.video.VideoSize

class a0_2(@JvmField val exoPlayer: ExoPlayer) {
    /** The library checks the calling thread here; the wrapper has nothing to check. */
    fun I() {}

    val l0: VideoSize get() = exoPlayer.videoSize

    fun x(): Int = exoPlayer.playbackState

    fun w(): Boolean = exoPlayer.playWhenReady

    fun z(): Boolean = exoPlayer.isPlayingAd

    fun u(): b2_2 = b2_2(exoPlayer.currentTimeline)

    fun r(): Int = exoPlayer.currentMediaItemIndex

    fun s(): Long = exoPlayer.currentPosition

    @JvmField
    val A: k1_2 = k1_2(Timeline.Period())

    @JvmField
    val b: c2_2 = c2_2(Timeline.Window())

    /** The playback info: timeline (a), playing period (b) and suppression reason (m). */
    val n0: q1_2
        get() {
            val timeline = exoPlayer.currentTimeline
            val uid: Any = if (timeline.isEmpty) Any() else timeline.getUidOfPeriod(exoPlayer.currentPeriodIndex)
            return q1_2(b2_2(timeline), u1_2(uid, exoPlayer.currentAdGroupIndex, exoPlayer.currentAdIndexInAdGroup),
                exoPlayer.playbackSuppressionReason)
        }
}

/** Timeline: p = isEmpty, m = getWindow(index, window, projection), g = getPeriodByUid. */
class b2_2(@JvmField val timeline: Timeline) {
    fun p(): Boolean = timeline.isEmpty

    fun m(index: Int, window: c2_2, defaultPositionProjectionUs: Long): c2_2 {
        timeline.getWindow(index, window.window, defaultPositionProjectionUs)
        return window
    }

    fun g(uid: Any, period: k1_2): k1_2 {
        timeline.getPeriodByUid(uid, period.period)
        return period
    }
}

/** Timeline.Window: z = durationUs. */
class c2_2(@JvmField val window: Timeline.Window) {
    val z: Long get() = window.durationUs
}

/** Timeline.Period: a(adGroupIndex, adIndexInAdGroup) = getAdDurationUs. */
class k1_2(@JvmField val period: Timeline.Period) {
    fun a(adGroupIndex: Int, adIndexInAdGroup: Int): Long = period.getAdDurationUs(adGroupIndex, adIndexInAdGroup)
}

/** The playback info: a = timeline, b = the playing period's id, m = playbackSuppressionReason. */
class q1_2(@JvmField val a: b2_2, @JvmField val b: u1_2, @JvmField val m: Int)

/** MediaPeriodId: a = periodUid, b = adGroupIndex, c = adIndexInAdGroup. */
class u1_2(@JvmField val a: Any, @JvmField val b: Int, @JvmField val c: Int)
