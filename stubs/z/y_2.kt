package z

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/**
 * Stands for Compose's combined clickable node (internal): a modifier node that reads the
 * composition locals, with its long-click action X.
 */
abstract class y_2 : Modifier.Node(), CompositionLocalConsumerModifierNode {
    abstract val X: (() -> Unit)?
}
