// Forwarding class: node.NodeFunctions stands for androidx.compose.ui.node.ComposeUiNode.Companion
// (the node factory and setters, as node.NodeSetters).
package node

object NodeFunctions {
    @JvmField val CONSTRUCTOR = NodeSetters.factory
    @JvmField val SET_MEASURE_POLICY = NodeSetters.setMeasurePolicy
    @JvmField val SET_COMPOSITION_LOCAL_MAP = NodeSetters.setLocalMap
    @JvmField val SET_COMPOSITE_KEY_HASH = NodeSetters.setCompositeKeyHash
    @JvmField val SET_MODIFIER = NodeSetters.setModifier
}
