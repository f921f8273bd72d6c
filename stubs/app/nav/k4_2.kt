// Forwarding name: app.nav.k4_2 stands for x0.k4_2 (Kotlin callers only).
package app.nav

typealias k4_2 = x0.k4_2
