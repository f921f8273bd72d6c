// Forwarding name: z2.p_2 stands for androidx.compose.ui.semantics.SemanticsNode (g boundsInRoot,
// and a Rect's a its center, in the package that reads them).
package z2

typealias p_2 = androidx.compose.ui.semantics.SemanticsNode
