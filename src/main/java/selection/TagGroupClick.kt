package selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * A tap on the banner post's gradient swatch at [index] (kind 3; no other kind is built): that
 * gradient becomes the selected one ([selectedIndex]) and the swatch row closes ([expanded]).
 */
class TagGroupClick(
    private val selectedIndex: State<*>,
    private val index: Int,
    private val expanded: State<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selectedIndex as MutableState<Any?>).value = index
        (expanded as MutableState<Any?>).value = false
    }
}
