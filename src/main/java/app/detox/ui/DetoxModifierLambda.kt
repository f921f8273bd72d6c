/*
 * Builds the clickable modifier for one chip. It looks up a value through u.c0_2.m and creates one
 * with z.r.d when that lookup returns g1.m_2.a. It then passes that value and a ToggleDayAction to
 * androidx.compose.foundation.a.c. The two variants differ only in the 0 or 1 given to
 * ToggleDayAction, and DetoxContentLambda chooses which variant to use.
 */
package app.detox.ui

class DetoxModifierLambda(
    private val itemId: Int,
    private val variant: Int,
    private val selectedIds: MutableList<Int>
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any {
        when (variant) {
            0 -> {
                val baseModifier = modifier as s1.q_2
                val composerImpl = composer as g1.s_2
                (changed as Number).toInt()
                val remembered = u.c0_2.m(composerImpl, -1466160160, -1959908694)
                // The identity check against g1.m_2.a decides whether a new value is created. Any
                // other returned object is reused and cast to c0.j.
                val interactionSource = (if (remembered === g1.m_2.a) z.r.d(composerImpl) else remembered) as c0.j
                composerImpl.endReplaceGroup()
                val clickableModifier = androidx.compose.foundation.a.c(
                    baseModifier, interactionSource,
                    null, false, null,
                    ToggleDayAction(itemId, 0, selectedIds),
                    28
                )
                // This second endReplaceGroup runs after the clickable modifier is built, so each
                // call ends two groups in total.
                composerImpl.endReplaceGroup()
                return clickableModifier
            }
            else -> {
                val baseModifier = modifier as s1.q_2
                val composerImpl = composer as g1.s_2
                (changed as Number).toInt()
                val remembered = u.c0_2.m(composerImpl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === g1.m_2.a) z.r.d(composerImpl) else remembered) as c0.j
                composerImpl.endReplaceGroup()
                val clickableModifier = androidx.compose.foundation.a.c(
                    baseModifier, interactionSource,
                    null, false, null,
                    ToggleDayAction(itemId, 1, selectedIds),
                    28
                )
                composerImpl.endReplaceGroup()
                return clickableModifier
            }
        }
    }
}
