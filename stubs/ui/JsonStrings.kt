// Forwarding class: ui.JsonStrings stands for kotlinx.serialization's StringOps (printQuoted:
// a JSON string literal of the value, quotes and escapes included).
package ui

object JsonStrings {
    @JvmStatic
    fun printQuoted(builder: StringBuilder, value: String) {
        builder.append('"')
        for (c in value) {
            when {
                c == '"' -> builder.append("\\\"")
                c == '\\' -> builder.append("\\\\")
                c == '\n' -> builder.append("\\n")
                c == '\r' -> builder.append("\\r")
                c == '\t' -> builder.append("\\t")
                c == '\b' -> builder.append("\\b")
                c == '\u000c' -> builder.append("\\f")
                c < ' ' -> builder.append("\\u").append(String.format("%04x", c.code))
                else -> builder.append(c)
            }
        }
        builder.append('"')
    }
}
