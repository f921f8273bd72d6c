// Forwarding name: functions.ComposableFunction3 stands for a compiled composable lambda's type,
// kotlin.jvm.functions.Function3 of (receiver or argument, composer, changed) (Kotlin callers only).
package functions

typealias ComposableFunction3 = Function3<Any?, Any?, Any?, Any?>
