// Forwarding names: the compiled callers read TextFieldValue's text as `.a.b`: h3 `a` stands for
// androidx.compose.ui.text.input.TextFieldValue.annotatedString and `b` for
// androidx.compose.ui.text.AnnotatedString.text.
package h3

val androidx.compose.ui.text.input.TextFieldValue.a: androidx.compose.ui.text.AnnotatedString get() = annotatedString

val androidx.compose.ui.text.AnnotatedString.b: String get() = text
