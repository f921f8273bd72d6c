package vm

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D

/**
 * Stands for a library's merged animation frame callback (kind 20) that an animateTo passes each
 * frame to; its owner is a library internal the code does not hold, so the frames are only received.
 */
class l_2(private val kind: Int) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(scope: AnimationScope<Float, AnimationVector1D>) {}
}
