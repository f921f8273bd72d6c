// Forwarding class: app.compose.runtime.ChangedFlags stands for updateChangedFlags (as g1.b_2.t).
package app.compose.runtime

object ChangedFlags {
    @JvmStatic fun update(flags: Int): Int = g1.b_2.t(flags)
}
