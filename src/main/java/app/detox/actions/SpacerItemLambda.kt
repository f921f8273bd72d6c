package app.detox.actions

/**
 * The two spacer bodies that DetoxLambdaHolder wraps: a vertical space of 15 (SPACER_15) or 32
 * (SPACER_32), drawn as app.landing4.SpacerItem draws its own.
 */
class SpacerItemLambda(@JvmField val height: Int) : sh.c_2 {

    companion object {
        @JvmField
        val SPACER_15 = SpacerItemLambda(15)

        @JvmField
        val SPACER_32 = SpacerItemLambda(32)
    }

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val composer = second as g1.n_2
        val changed = (third as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
            (composer as g1.s_2).skipToGroupEnd()
        } else {
            o3.a.H(height, s1.n_2.a, composer)
        }
        return Unit
    }
}
