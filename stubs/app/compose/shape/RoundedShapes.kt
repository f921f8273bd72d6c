// Forwarding name: app.compose.shape.RoundedShapes stands for shapes.RoundedShapes (Kotlin callers only).
package app.compose.shape

typealias RoundedShapes = shapes.RoundedShapes
