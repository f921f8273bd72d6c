// Forwarding name: app.compose.runtime.ComposerEmpty stands for the type of
// androidx.compose.runtime.Composer.Empty (Any; Kotlin callers only).
package app.compose.runtime

typealias ComposerEmpty = Any
