// Forwarding name: lambdas.ComposableContent3 stands for a compiled composable lambda's type,
// kotlin.jvm.functions.Function3 of (argument, composer, changed) (Kotlin callers only).
package lambdas

typealias ComposableContent3 = Function3<Any, Any?, Any?, Any>
