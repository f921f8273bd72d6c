// Stand-in for foundation-text's text-field state holder as the input node's update reads it
// (a_3: the node that holds the field's text input session, if one is attached).
package u0

abstract class a {
    abstract val a_3: InputSessionNode?
}

/** A node of the field that knows its text input session (C) and selection state (D). */
abstract class InputSessionNode : androidx.compose.ui.Modifier.Node(), androidx.compose.ui.node.CompositionLocalConsumerModifierNode {
    abstract val C: Any?
    abstract val D: Any?
}
