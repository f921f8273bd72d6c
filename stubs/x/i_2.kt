// Forwarding name: x.i_2 stands for androidx.compose.animation.core.AnimationScope of a Float
// (Kotlin callers only).
package x

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D

typealias i_2 = AnimationScope<Float, AnimationVector1D>
