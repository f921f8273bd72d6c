// Forwarding name: app.material.Texts stands for material.Texts (Kotlin callers only).
package app.material

typealias Texts = material.Texts
