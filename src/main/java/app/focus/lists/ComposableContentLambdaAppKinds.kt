package app.focus.lists

import app.onboarding2.LimitUsageBackAction
import app.screen.dimen.ScreenScale
import app.ui.screens.UiBase
import g1.a1_2
import app.compose.runtime.k1_2
import g1.t2
import p2.q0_2


/**
 * Kind 2 of [ComposableContentLambda], split off: the limit usage page's top bar (app.onboarding2.
 * OnBoardingContent builds it as its scaffold's top bar): the back arrow (UiBase.Header, the first
 * commit's ActionButtons.primary, same (padding, onClick) and the same call as the blocklist page's
 * header) over the page state and four flag states, whose click is LimitUsageBackAction kind 1 (the
 * first commit's ContinueAction, same (page state, four flags) parameters: the page's back, which
 * LimitUsageBackAction's kinds all run).
 */
class ComposableContentLambdaAppKinds(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    kind: Int,
) : ComposableContentLambda(first, second, third, fourth, fifth, kind) {

    override fun invoke(composer: g1.n_2, changed: Int) {
        when (kind) {
            0 -> super.invoke(composer, changed)
            2 -> {
                if ((changed and 3) == 2 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a.l(
                        androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f),
                        ScreenScale.scaled(20), ScreenScale.scaled(15), ScreenScale.scaled(20), ScreenScale.scaled(0)
                    )
                    val firstValue = first as t2<*>
                    val secondValue = second as t2<*>
                    val thirdValue = third as t2<*>
                    val fourthValue = fourth as t2<*>
                    val resultState = fifth as a1_2
                    val measurePolicy: q0_2 = e0.m_2.d(s1.c_2.a, false)
                    val composerImpl = composer as g1.s_2
                    val keyHash = composerImpl.compositeKeyHashCode
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals: k1_2 = composerImpl.currentCompositionLocalMap
                    val materialized = s1.a.c(composer, modifier)
                    val nodeFactory = r2.g_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composer, measurePolicy, r2.g_2.e)
                    g1.b_2.r(composer, locals, r2.g_2.d)
                    val setCompositeKey = r2.g_2.f
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                        u.c0_2.w(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    g1.b_2.r(composer, materialized, r2.g_2.c)
                    composerImpl.startReplaceGroup(-1955458656)
                    // All five captured values are keys here, so replacing any of them rebuilds
                    // the ContinueAction.
                    val keysChanged = composerImpl.changed(firstValue) or composerImpl.changed(secondValue) or
                        composerImpl.changed(thirdValue) or composerImpl.changed(fourthValue) or composerImpl.changed(resultState)
                    var remembered = composerImpl.rememberedValue()
                    if (keysChanged || remembered == g1.m_2.a) {
                        val action = LimitUsageBackAction(resultState, firstValue, secondValue, thirdValue, fourthValue, 1)
                        composerImpl.updateRememberedValue(action)
                        remembered = action
                    }
                    val onClick = remembered as () -> Unit
                    composerImpl.endReplaceGroup()
                    UiBase.Header(0.0f, onClick, composer, 0)
                    composerImpl.endNode()
                }
            }

            else -> super.invoke(composer, changed)
        }
    }
}
