// Forwarding name: di.c1_2 stands for kotlinx.coroutines.ThreadContextElement (Kotlin callers only).
package di

typealias c1_2 = kotlinx.coroutines.ThreadContextElement<*>
