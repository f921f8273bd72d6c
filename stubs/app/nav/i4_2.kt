// Forwarding name: app.nav.i4_2 stands for x0.i4_2 (Kotlin callers only).
package app.nav

typealias i4_2 = x0.i4_2
