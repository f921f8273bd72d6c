// Forwarding class: c3.e_2 stands for androidx.compose.ui.text.AnnotatedString.Builder; it holds the
// real builder (f = pushStyle, b = append, d = pop(index), g = toAnnotatedString, e =
// pushStringAnnotation, c = pop()).
package c3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

class e_2 {
    @JvmField val builder = AnnotatedString.Builder()

    /** pushStyle(style) */
    fun f(style: SpanStyle): Int = builder.pushStyle(style)

    /** append(text) */
    fun b(text: String) = builder.append(text)

    /** pop(index) */
    fun d(index: Int) = builder.pop(index)

    /** pushStringAnnotation(tag, annotation) */
    fun e(tag: String, annotation: String): Int = builder.pushStringAnnotation(tag, annotation)

    /** pop() */
    fun c() = builder.pop()

    /** toAnnotatedString() */
    fun g(): AnnotatedString = builder.toAnnotatedString()
}
