// Stand-in: b0.s1_2 is a Compose modifier node (internal) as an ancestor walk reads it: B tells
// whether the node was marked.
package b0

abstract class s1_2 : androidx.compose.ui.Modifier.Node() {
    @JvmField
    var B: Boolean = false
}
