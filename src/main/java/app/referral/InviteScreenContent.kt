/*
 * A composable lambda whose index picks the piece of the invite screen it emits when invoked, with
 * the composer in p2 and the changed flags in p3. Indexes 0 to 6 ignore p1 and emit a fixed
 * element: g1.d1_2.y with a fixed number, the referral background, or one of two full-width
 * localized texts. Any higher index reads p1 as PaddingValues, applies it to a full-width modifier
 * and renders a SheetPanel with a remembered callback.
 */
package app.referral

import org.syretec.galvebex.R
import app.community.post.SheetPanel
import app.compose.content.DispatcherHolder
import androidx.compose.foundation.layout.PaddingValues
import app.ui.HighlightedText
import app.ui.StyledText
import app.ui.screens.UiBase
import kotlin.jvm.functions.Function3

class InviteScreenContent(val index: Int) :
    Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as g1.n_2
        val changed = (p3 as Number).toInt()
        when (index) {
            // Skips only when bit 16 is set, bit 1 is clear and the composer is skipping. Example:
            // changed 16 gives 16 and may skip, while changed 17 always runs.
            0 -> if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                (composer as g1.s_2).skipToGroupEnd()
            } else {
                g1.d1_2.y(102, s1.n_2.a, composer)
            }
            1 -> if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                (composer as g1.s_2).skipToGroupEnd()
            } else {
                UiBase.referralBackground(0.0f, composer = composer, changed = 0)
            }
            2 -> if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                (composer as g1.s_2).skipToGroupEnd()
            } else {
                g1.d1_2.y(28, s1.n_2.a, composer)
            }
            3 -> if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                (composer as g1.s_2).skipToGroupEnd()
            } else {
                StyledText(
                    androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f),
                    w0.i0_2.h(
                        composer,
                        R.string.can_your_friend_beat
                    ), 20, 0L, 0,
                    composer,
                    390, 24
                )
            }
            4 -> if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                (composer as g1.s_2).skipToGroupEnd()
            } else {
                g1.d1_2.y(12, s1.n_2.a, composer)
            }
            5 -> if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                (composer as g1.s_2).skipToGroupEnd()
            } else {
                HighlightedText(
                    androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f),
                    w0.i0_2.h(
                        composer,
                        R.string.invite_them_to_find_out
                    ), null, composer, 6, 4
                )
            }
            6 -> if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                (composer as g1.s_2).skipToGroupEnd()
            } else {
                g1.d1_2.y(50, s1.n_2.a, composer)
            }
            else -> {
                val paddingValues = p1 as PaddingValues
                // When the caller left bits 6 clear, paddingValues is compared: 4 marks it
                // changed, 2 unchanged.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as g1.s_2).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // Skipping needs bits 2 and 16 set and bit 1 clear. Example: changed 16 with
                // unchanged padding gives dirty 18 and may skip, while changed padding gives 20
                // and runs.
                if ((dirty and 0x13) == 18 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a.h(
                        androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f),
                        paddingValues
                    )
                    val verticalAlignment: s1.f_2 = s1.c_2.A
                    val composerImpl = composer as g1.s_2
                    composerImpl.startReplaceGroup(-567280042)
                    var rememberedValue = composerImpl.rememberedValue()
                    // While the slot holds g1.m_2.a, a DispatcherHolder(10) is created and stored,
                    // so later recompositions pass the same instance to SheetPanel as its
                    // callback.
                    if (rememberedValue === g1.m_2.a) {
                        rememberedValue = DispatcherHolder(10)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    val function = rememberedValue as Function1<Any?, Any?>
                    composerImpl.endReplaceGroup()
                    SheetPanel(
                        modifier, null, null, null, verticalAlignment, null, false, null,
                        function, composerImpl, 805502976, 478
                    )
                }
            }
        }
    }

    /**
     * Holds one shared instance per index. SCREEN_CONTENT uses index 7, which falls to the else
     * branch and therefore needs PaddingValues as p1.
     */
    companion object {
        @JvmField
        val GAP_102_ITEM = InviteScreenContent(0)

        @JvmField
        val BACKGROUND_ITEM = InviteScreenContent(1)

        @JvmField
        val GAP_28_ITEM = InviteScreenContent(2)

        @JvmField
        val TITLE_ITEM = InviteScreenContent(3)

        @JvmField
        val GAP_12_ITEM = InviteScreenContent(4)

        @JvmField
        val SUBTITLE_ITEM = InviteScreenContent(5)

        @JvmField
        val GAP_50_ITEM = InviteScreenContent(6)

        @JvmField
        val SCREEN_CONTENT = InviteScreenContent(7)
    }
}
