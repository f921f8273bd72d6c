// Forwarding name: functions.ComposableFunction stands for a compiled composable lambda's type,
// kotlin.jvm.functions.Function3 of (receiver or argument, composer, changed) (Kotlin callers only).
package functions

typealias ComposableFunction = Function3<Any?, Any?, Any?, Any?>
