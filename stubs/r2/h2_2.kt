// Forwarding name: r2.h2_2 stands for Compose's TraversableNode.
package r2

typealias h2_2 = androidx.compose.ui.node.TraversableNode
