package selection

import androidx.compose.runtime.MutableState

/**
 * A tap on the option row at [index] of [options] (pairs of id and label): the row's id becomes the
 * selected one. [option] is the same pair, as the row read it.
 */
class SelectOptionLambda(
    private val options: List<*>,
    private val index: Int,
    private val selectedOption: MutableState<Any?>,
    private val option: Pair<*, *>?,
) : () -> Unit {
    override fun invoke() {
        selectedOption.value = (option ?: options[index] as Pair<*, *>).first
    }
}
