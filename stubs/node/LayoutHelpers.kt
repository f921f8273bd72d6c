// Stands for Compose's node lookup (internal, requireLayoutNode): the node's view configuration.
package node

object LayoutHelpers {
    @JvmStatic
    fun requireLayoutNode(node: Any): Node = node as Node

    abstract class Node {
        abstract val viewConfiguration: Config
    }

    abstract class Config {
        abstract fun maximumFlingVelocity(): Float
    }
}
