// Forwarding name: text.TextStyleValue stands for text.TextStyle (TextStyle.copy as compiled code calls it;
// Kotlin callers only).
package text

typealias TextStyleValue = TextStyle
