// Forwarding name: app.nav.b1_2 stands for x0.b1_2 (Kotlin callers only).
package app.nav

typealias b1_2 = x0.b1_2
