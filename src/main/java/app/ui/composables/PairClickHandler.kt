package app.ui.composables

import androidx.compose.runtime.MutableState

/**
 * The tap of ComposedClickModifier's clickable modifier: variant 0 stores the pair's first value in
 * [state], any other variant its second.
 */
class PairClickHandler(
    @JvmField val state: MutableState<Any?>,
    @JvmField val pair: Pair<*, *>,
    @JvmField val variant: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = if (variant == 0) pair.first else pair.second
    }
}
