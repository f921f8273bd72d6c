// Forwarding name: app.nav.t2 stands for x0.t2 (Kotlin callers only).
package app.nav

typealias t2 = x0.t2
