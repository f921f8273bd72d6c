// Forwarding name: app.items.NamedItem stands for any object whose class name a merged lambda
// reads (Kotlin callers only).
package app.items

typealias NamedItem = Any
