package app.ui.compose

import androidx.compose.runtime.MutableState

/**
 * The tap of ModifierComposer's clickable modifier: while [enabledState] does not hold false, a tap
 * hands the value held in [valueState] to [action]. Both kinds (ModifierComposer's two branches)
 * do the same.
 */
class ClickAction(
    @JvmField val action: (Any?) -> Unit,
    @JvmField val valueState: MutableState<Any?>,
    @JvmField val enabledState: MutableState<Any?>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (enabledState.value != false) {
            action(valueState.value)
        }
    }
}
