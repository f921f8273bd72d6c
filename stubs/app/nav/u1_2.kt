// Forwarding name: app.nav.u1_2 stands for x0.u1_2 (Kotlin callers only).
package app.nav

typealias u1_2 = x0.u1_2
