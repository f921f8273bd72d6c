// Forwarding class: app.text.Strings stands for Kotlin's string concatenation as compiled code calls it.
package app.text

object Strings {
    @JvmStatic fun concat(vararg parts: String): String = parts.joinToString("")
}
