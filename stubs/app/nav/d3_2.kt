// Forwarding name: app.nav.d3_2 stands for x0.d3_2 (Kotlin callers only).
package app.nav

typealias d3_2 = x0.d3_2
