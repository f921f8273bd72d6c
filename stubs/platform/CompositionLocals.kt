// Forwarding class: platform.CompositionLocals stands for androidx.compose.ui.platform's locals
// (LocalLayoutDirection).
package platform

import androidx.compose.ui.platform.LocalLayoutDirection as RealLocalLayoutDirection

object CompositionLocals {
    @JvmField val LocalLayoutDirection = RealLocalLayoutDirection
}
