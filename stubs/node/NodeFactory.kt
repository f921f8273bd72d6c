// Forwarding name: node.NodeFactory stands for the layout node factory's type (ComposeUiNode.Constructor,
// a kotlin.jvm.functions.Function0; Kotlin callers only).
package node

typealias NodeFactory = Function0<*>
