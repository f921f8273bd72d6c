// Forwarding name: app.compose.util2.ComposableFunction3 stands for kotlin.jvm.functions.Function1
// (a content lambda of one receiver; Kotlin callers only).
package app.compose.util2

typealias ComposableFunction3<P, R> = Function1<P, R>
