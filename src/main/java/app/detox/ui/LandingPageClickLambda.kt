/*
 * Turns a modifier into a clickable one whose action is an OpenPremiumAction carrying title,
 * viewModel and a variant number. It follows the same steps as DetoxModifierLambda: a value is
 * looked up through u.c0_2.m and replaced by z.r.d when the lookup returns g1.m_2.a, and both are
 * then passed to androidx.compose.foundation.a.c.
 */
package app.detox.ui

import org.syretec.galvebex.features.landingPage.LandingPageViewModel

class LandingPageClickLambda(
    private val title: String,
    private val viewModel: LandingPageViewModel,
    private val variant: Int
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any {
        // Any variant other than 0 takes the else branch and gives 1 to OpenPremiumAction, so only
        // 0 and 1 ever reach that action.
        when (variant) {
            0 -> {
                val baseModifier = modifier as s1.q_2
                val composerImpl = composer as g1.s_2
                (changed as Number).toInt()
                val remembered = u.c0_2.m(composerImpl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === g1.m_2.a) z.r.d(composerImpl) else remembered) as c0.j
                composerImpl.endReplaceGroup()
                val clickableModifier = androidx.compose.foundation.a.c(
                    baseModifier, interactionSource,
                    null, false, null,
                    OpenPremiumAction(title, viewModel, 0),
                    28
                )
                // This closes the second group. Both branches end two groups: one before building
                // the modifier and one after.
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
                    OpenPremiumAction(title, viewModel, 1),
                    28
                )
                composerImpl.endReplaceGroup()
                return clickableModifier
            }
        }
    }
}
