// Forwarding class: app.node.NodeOperations stands for androidx.compose.ui.node.ComposeUiNode.Companion
// (the node factory and setters, as node.NodeSetters) under the names StreakCardLambda uses.
package app.node

import node.NodeSetters

object NodeOperations {
    @JvmField val CONSTRUCTOR: Function0<Any?> = NodeSetters.factory as Function0<Any?>
    @JvmField val SET_MEASURE_POLICY: Function2<*, *, *> = NodeSetters.setMeasurePolicy
    @JvmField val SET_LOCALS: Function2<*, *, *> = NodeSetters.setLocalMap
    @JvmField val SET_KEY_HASH: Function2<*, *, *> = NodeSetters.setCompositeKeyHash
    @JvmField val SET_MODIFIER: Function2<*, *, *> = NodeSetters.setModifier
}
