package app.ui.components2

import cards.ReferralCardContent
import g1.d
import org.syretec.galvebex.R
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import referral.ReferralBackAction
import referral.ReferralCodeSectionUpdate
import referral.ReferralResultEffect
import referral.ReferralResultSelector
import dj.a as StateCollectors
import tasks.ViewModelTask

/**
 * The sign-in page's referral-code section of ComposeHelpers (split off from ComposeHelpers.kt):
 * no file calls it yet, and it waits on the referral names nobody has written (cards.ReferralCardContent,
 * the referral actions and effects, states.StateCollectors, tasks.ViewModelTask kind 20).
 */
object ComposeHelpersAppKinds {
    @Suppress("UNCHECKED_CAST")
    fun ReferralCodeSection(
        viewModel: SignInSignUpViewModel,
        isReferralCodeEnter: g1.a1_2,
        referralCodeInputText: g1.a1_2,
        composer: g1.n_2,
        changed: Int
    ) {
        val composerImpl = composer as g1.s_2
        composerImpl.startRestartGroup(560366440)
        val dirty = changed or (if (composerImpl.changed(viewModel)) 4 else 2)
        // 0x93 keeps bit 0 and the low bit of the first three 3-bit slots (2, 16, 128). The result
        // equals 146 (2 + 16 + 128) only when all three slots read "2" and bit 0 is clear.
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // When entry is off the section emits nothing; the update stored here carries 0 as its
            // last argument, while the one at the end carries 1.
            if (!(isReferralCodeEnter.value as Boolean)) {
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    scope.d = ReferralCodeSectionUpdate(viewModel, isReferralCodeEnter, referralCodeInputText, changed, 0)
                }
                return
            }
            val referralState = StateCollectors.A(viewModel, ReferralResultSelector.INSTANCE, composerImpl)
            val referralResult = referralState.value

            composerImpl.startReplaceGroup(-1826515225)
            val stateChanged = composerImpl.changed(referralState)
            var resultEffect = composerImpl.rememberedValue()
            val empty = g1.m_2.a
            // Rebuilt when referralState differs or the slot is empty; otherwise the stored effect
            // instance is reused.
            if (stateChanged || resultEffect == empty) {
                resultEffect = ReferralResultEffect(isReferralCodeEnter, referralState, null)
                composerImpl.updateRememberedValue(resultEffect)
            }
            composerImpl.endReplaceGroup()
            g1.b_2.g(composerImpl, referralResult, resultEffect as Function2<Any?, Any?, Any?>)

            composerImpl.startReplaceGroup(-1826505935)
            var backAction = composerImpl.rememberedValue()
            // Built only when the slot is empty, so the stored action keeps the
            // isReferralCodeEnter instance from its first creation even if a different one is
            // passed later.
            if (backAction == empty) {
                backAction = ReferralBackAction(isReferralCodeEnter, 1)
                composerImpl.updateRememberedValue(backAction)
            }
            composerImpl.endReplaceGroup()
            gg.a.c(false, backAction as Function0<Unit>, composerImpl, 0)

            // codeTask is not rebuilt when this text changes, only on a view model change or an
            // empty slot.
            val referralCode = (referralCodeInputText.value as androidx.compose.ui.text.input.TextFieldValue).text
            composerImpl.startReplaceGroup(-1826499032)
            // the task is recreated only when the view model argument changed
            val viewModelChanged = (dirty and 0xe) == 4
            var codeTask = composerImpl.rememberedValue()
            if (viewModelChanged || codeTask == empty) {
                codeTask = ViewModelTask(viewModel, null, 20)
                composerImpl.updateRememberedValue(codeTask)
            }
            composerImpl.endReplaceGroup()
            g1.b_2.g(composerImpl, referralCode, codeTask as Function2<Any?, Any?, Any?>)

            // defaults 59 is 0b111011, which defaults modifier, shape, contentColor, border and
            // elevation and leaves only color set. changed 1572864 is 0x180000, which fills the
            // content slot so content is never compared inside.
            ComposeHelpers.Surface(
                null, null, w0.a0_2.l(composerImpl, R.color.first_focus_session_card_bg), 0L, null, 0.0f,
                o1.d_2.d(
                    -240201564,
                    ReferralCardContent(isReferralCodeEnter, viewModel, referralCodeInputText, referralState),
                    composerImpl
                ),
                composerImpl, 1572864, 59
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = ReferralCodeSectionUpdate(viewModel, isReferralCodeEnter, referralCodeInputText, changed, 1)
        }
    }
}
