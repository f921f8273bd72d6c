// Forwarding name: di.x_2 stands for kotlinx.coroutines.CoroutineDispatcher (Kotlin callers only).
package di

typealias x_2 = kotlinx.coroutines.CoroutineDispatcher
