package x

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

/**
 * Forwards to androidx.compose.animation.core's AnimationSpecKt and SuspendAnimationKt: o is
 * spring in its compiled default-argument form (mask bits 0-2: the default damping ratio, stiffness, visibility threshold), g is
 * AnimationState.animateTo(target, spec, sequentialAnimation = false, block), j is
 * VectorConvertersKt's Float.VectorConverter.
 */
object d_2 {
    @JvmStatic
    fun o(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float?, mask: Int): SpringSpec<Float> =
        spring(
            if (mask and 1 != 0) 1f else dampingRatio,
            if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (mask and 4 != 0) null else visibilityThreshold
        )

    @JvmStatic
    suspend fun g(
        state: k_2,
        target: Float,
        spec: AnimationSpec<Float>,
        block: (AnimationScope<Float, AnimationVector1D>) -> Unit,
    ) = state.animateTo(target, spec, false, block)

    @JvmField
    val j: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
