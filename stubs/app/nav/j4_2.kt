// Forwarding name: app.nav.j4_2 stands for x0.j4_2 (Kotlin callers only).
package app.nav

typealias j4_2 = x0.j4_2
