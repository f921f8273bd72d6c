// Forwarding name: di.r stands for kotlinx.coroutines.CompletableJob (Kotlin callers only).
package di

typealias r = kotlinx.coroutines.CompletableJob
