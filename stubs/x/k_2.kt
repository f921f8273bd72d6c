// Forwarding name: x.k_2 stands for androidx.compose.animation.core.AnimationState of a Float
// (Kotlin callers only).
package x

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

typealias k_2 = AnimationState<Float, AnimationVector1D>
