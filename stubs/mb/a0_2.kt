// Forwarding class: mb.a0_2 stands for ExoPlayer's com.google.android.exoplayer2.util.Util (F = usToMs).
package mb

import com.google.android.exoplayer2.util.Util

object a0_2 {
    @JvmStatic
    fun F(timeUs: Long): Long = Util.usToMs(timeUs)
}
