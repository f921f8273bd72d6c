package app.purchases

import input.InputNode
import motion.FlingController

// Split off from ErrorCallbackAdapter.kt: a copy of Compose's pointer-input internals (local to
// screen transform) that nothing calls; it stays out for good.
// Maps local values to screen space while the node's coordinates are attached
class LocalToScreenCallback(
    private val node: InputNode,
) : (FlingController) -> Unit {
    override fun invoke(transform: FlingController) {
        val values = transform.values
        node.coordinatesState.value?.takeIf { it.isAttached() }?.transformToScreen(values)
    }
}
