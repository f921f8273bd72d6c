// Forwarding name: so.q0_2 stands for retrofit2.Response (Kotlin callers only).
package so

typealias q0_2 = retrofit2.Response<*>
