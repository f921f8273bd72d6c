// Forwarding name: app.functions.ComposableFunction3 stands for a compiled composable lambda's type,
// kotlin.jvm.functions.Function3 of (receiver or argument, composer, changed); an interface, so
// that Java classes can implement it too.
package app.functions

interface ComposableFunction3 : Function3<Any?, Any?, Any?, Any?>
