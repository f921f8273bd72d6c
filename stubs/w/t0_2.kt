// Forwarding class: w.t0_2 stands for a compiled library class of composables (foundation's
// ImageKt among them); only the members the app's compiled files call.
package w

import androidx.compose.runtime.Composer

object t0_2 {
    /**
     * A compiled library composable without arguments that only an unused kind of the merged
     * DispatchingFunction2 (27) calls; which one it was is not known, so it draws nothing.
     */
    @JvmStatic
    fun f(composer: Composer, changed: Int) {
    }
}
