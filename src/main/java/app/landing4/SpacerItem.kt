/*
 * Passes a fixed size of 20 or 32, chosen by kind, to o3.a.H together with the composer, and
 * provides two shared instances, one for each size.
 */
package app.landing4

class SpacerItem(
    @JvmField val kind: Int // 0 gives height 20, anything else height 32
) : sh.c_2 {

    companion object {
        @JvmField
        val SPACER_SMALL = SpacerItem(0)

        @JvmField
        val SPACER_LARGE = SpacerItem(1)
    }

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = second as g1.n_2
                val changed = (third as Number).toInt()
                // Skips when the bit valued 16 is set and the bit valued 1 is clear, as with
                // changed 16 and a skipping composer; changed 17 or 0 runs the call.
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    o3.a.H(20, s1.n_2.a, composer)
                }
            }
            else -> {
                val composer = second as g1.n_2
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    o3.a.H(32, s1.n_2.a, composer)
                }
            }
        }
        return Unit
    }
}
