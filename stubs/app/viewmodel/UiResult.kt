// Forwarding name: app.viewmodel.UiResult stands for Mavericks' Async; dataOrNull() is its invoke()
// (the value of a Success, or the last value kept by Loading and Fail, else null).
package app.viewmodel

typealias UiResult = com.airbnb.mvrx.Async<*>

fun com.airbnb.mvrx.Async<*>.dataOrNull(): Any? = invoke()
