// Stands for a compiled library lambda (kind 5 of its merged class): it hands each scroll delta
// to the function an updated State holds (rememberUpdatedState of the delta callback).
package callbacks

import androidx.compose.runtime.State

class UpdatedStateInvoker(@JvmField val state: State<*>, @JvmField val kind: Int) : (Float) -> Float {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(delta: Float): Float = (state.value as (Float) -> Float).invoke(delta)
}
