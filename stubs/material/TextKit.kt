// Forwarding name: material.TextKit stands for material.Texts (androidx.compose.material.Text with an
// explicit composer; Kotlin callers only).
package material

typealias TextKit = Texts
