// Forwarding name: fi.a stands for kotlinx.coroutines.channels.BufferOverflow (Kotlin callers only).
package fi

typealias a = kotlinx.coroutines.channels.BufferOverflow
