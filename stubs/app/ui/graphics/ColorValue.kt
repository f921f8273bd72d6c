// Forwarding name: app.ui.graphics.ColorValue.background stands for Compose's Color.Transparent as a
// packed Long (z1.t_2.i), the fixed background the landing page's scaffolds pass (LandingPageContent2's
// app detox branch): the landing page's own background shows through.
package app.ui.graphics

object ColorValue {
    @JvmField val background: Long = z1.t_2.i
}
