/*
 * Callback for a g_2 node whose branch is fixed by mode: a nonzero mode invokes the node's J and
 * returns true, while mode 0 re-reads a value at c_2.a, stores it in L, and resets N and calls I0
 * only when a different non-null value was replaced.
 */
package app.compose.util2

import androidx.compose.foundation.c_2
import app.compose.util2.g_2
import app.compose.util2.q0_2

class IndicationClickAction(@JvmField val node: g_2, @JvmField val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (mode != 0) {
            val _this = node
            _this.J.invoke()

            return true
        } else {
            // A non-null result of another type fails the q0_2? cast here instead of reaching the
            // null check.
            val indication = r2.l_2.h(node, c_2.a) as q0_2?
            if (indication == null) {
                d0.a.a(
                    "clickable only supports IndicationNodeFactory instances provided to LocalIndication, but " +
                            "Indication was provided instead. Either migrate the Indication implementation to " +
                            "implement IndicationNodeFactory, or use the other clickable overload that takes " +
                            "an Indication parameter, and explicitly pass LocalIndication.current there. You can " +
                            "also use ComposeFoundationFlags.isNonComposedClickableEnabled to temporarily opt-out; " +
                            "note that this flag will be removed in a future release and is only intended to be a " +
                            "temporary migration aid. The Indication instance provided here was: $indication"
                )
            }

            val _this = node
            val oldIndication = _this.L
            _this.L = indication
            if (oldIndication == null || indication == oldIndication) {
                return Unit
            }

            val interactionsSj = _this.N
            // Example: after a replacement with N null and T true, nothing is reset; with N set,
            // B0 receives it before N is cleared and I0 runs.
            if (interactionsSj != null || !_this.T) {
                interactionsSj?.let(_this::B0)
                _this.N = null
                _this.I0()
            }

            return Unit
        }
    }
}
