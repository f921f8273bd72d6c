package pn

import androidx.compose.runtime.Composer
import app.community.post.drawPeerStats
import app.compose.runtime.ComposableFunctions

/** The restart block of drawPeerStats: runs it again with the same values, marked as a restart. */
class g0_2(
    @JvmField val percent: Int, @JvmField val myValue: Int, @JvmField val peersValue: Int,
    @JvmField val unit: String, @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        drawPeerStats(percent, myValue, peersValue, unit, composer, ComposableFunctions.updateChangedFlags(changed or 1))
}
