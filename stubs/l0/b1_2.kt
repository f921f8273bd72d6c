// Forwarding class: l0.b1_2 stands for foundation-text's cursor defaults (a: the cursor's width, 2 dp).
package l0

object b1_2 {
    @JvmField val a: Float = 2f
}
