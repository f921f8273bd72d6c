// Forwarding name: r2.a0_2 stands for the layout node factory's type (ComposeUiNode.Constructor, a
// kotlin.jvm.functions.Function0; Kotlin callers only).
package r2

typealias a0_2 = Function0<*>
