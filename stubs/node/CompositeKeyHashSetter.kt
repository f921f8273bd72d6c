// Forwarding name: node.CompositeKeyHashSetter stands for ComposeUiNode.SetCompositeKeyHash's type
// (a kotlin.jvm.functions.Function2; Kotlin callers only).
package node

typealias CompositeKeyHashSetter = Function2<*, *, *>
