package app.animation

import kotlinx.coroutines.CoroutineScope

class FlingAnimationCoroutine(val host: FlingHost, val velocityX: Float, val velocityY: Float) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both components packed into one long, x in the high 32 bits
        val packedVelocity = (java.lang.Float.floatToRawIntBits(velocityX).toLong() shl 32 or
                (java.lang.Float.floatToRawIntBits(velocityY).toLong() and 0xFFFFFFFFL))
        // The mask stops a negative y, sign-extended by toLong, from overwriting x. For example,
        // x=1f and y=0f pack to 0x3F80000000000000.
        androidx.compose.foundation.gestures.a.a(host.scrollAnimator, packedVelocity)
    }
}
