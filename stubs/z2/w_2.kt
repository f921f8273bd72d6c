// Forwarding name: z2.w_2 stands for androidx.compose.ui.semantics.SemanticsPropertiesKt's table of
// delegated receiver properties (a), which compiled setters index and do not otherwise use.
package z2

object w_2 {
    @JvmField
    val a: Array<Any?> = arrayOfNulls(32)
}
