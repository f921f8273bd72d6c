// Stand-in for foundation's MouseWheelScrollingLogic (internal): the wheel deltas waiting in its
// channel (f) and the last one taken (h).
package app.animation

import kotlinx.coroutines.channels.Channel

class i1_2 {
    @JvmField
    val f: Channel<Any?> = Channel(Channel.UNLIMITED)

    @JvmField
    var last: a1_2? = null

    /** Keeps the delta being animated towards. */
    fun h(delta: a1_2) {
        last = delta
    }

    companion object {
        /** sumOrNull: every delta waiting in the channel added up, or null if none waits. */
        @JvmStatic
        fun g(channel: Channel<Any?>): a1_2? {
            var sum: a1_2? = null
            while (true) {
                val next = channel.tryReceive().getOrNull() as a1_2? ?: return sum
                sum = sum?.a(next) ?: next
            }
        }
    }
}
