// Forwarding name: text.TextFieldValue (as a copied span-merge lambda names it) stands for
// androidx.compose.ui.text.AnnotatedString.Range (item, start, end).
package text

typealias TextFieldValue = androidx.compose.ui.text.AnnotatedString.Range<Any?>
