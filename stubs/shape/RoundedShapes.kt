// Forwarding name: shape.RoundedShapes stands for shapes.RoundedShapes (Kotlin callers only).
package shape

typealias RoundedShapes = shapes.RoundedShapes
