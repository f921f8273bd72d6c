// Forwarding name: app.ui.modifier.ModifierMaterializer stands for ui.ModifierMaterializer (Kotlin callers only).
package app.ui.modifier

typealias ModifierMaterializer = ui.ModifierMaterializer
