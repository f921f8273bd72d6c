package x

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec

/**
 * Forwards to androidx.compose.animation.core's KeyframesSpec.KeyframesSpecConfig of a Float: a is
 * durationMillis, a(value, time) is `value at time` (its entity's b is the easing it uses).
 */
class h0_2(private val config: KeyframesSpec.KeyframesSpecConfig<Float>) {
    var a: Int
        get() = config.durationMillis
        set(value) { config.durationMillis = value }

    fun a(value: Float, timeStamp: Int): Entity = Entity(config, with(config) { value at timeStamp })

    /** A keyframe; setting b sets the easing from it to the next. */
    class Entity(
        private val config: KeyframesSpec.KeyframesSpecConfig<Float>,
        private val entity: KeyframesSpec.KeyframeEntity<Float>,
    ) {
        var b: Easing? = null
            set(value) {
                field = value
                if (value != null) with(config) { entity using value }
            }
    }
}
