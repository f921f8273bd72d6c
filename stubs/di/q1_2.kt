// Forwarding name: di.q1_2 stands for kotlinx.coroutines.Job (Kotlin callers only).
package di

typealias q1_2 = kotlinx.coroutines.Job
