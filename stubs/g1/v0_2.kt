// Forwarding name: g1.v0_2 is the type of androidx.compose.runtime.Composer.Empty (the runtime's
// internal marker object, g1.m_2.a), which Kotlin callers can only hold as Any.
package g1

typealias v0_2 = Any
