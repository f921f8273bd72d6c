/*
 * Each instance runs one branch, fixed by which constructor built it. invoke casts its three
 * arguments in order to a modifier or layout scope, a composer and a change mask, so callers must
 * pass them in that order. The enabled flag goes to ToggleClickAction in the clickable branch and
 * picks the text colour in the label branch.
 */
package app.ui.composables

import app.screen.dimen.ScreenScale as ScaledSize
import interaction.InteractionOutlines
import outlines.ComposeOutlines
import app.resources.ColorResources as Colors
import app.theme.AppTypography

/**
 * Kind 0 makes a modifier clickable, kind 1 draws the container's label text.
 */
class ContainerLambda : (Any?, Any?, Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val enabled: Boolean

    @JvmField
    val content: Any?

    constructor(content: g1.a1_2, enabled: Boolean) {
        kind = 0
        this.enabled = enabled
        this.content = content
    }

    constructor(content: String, enabled: Boolean) {
        kind = 1
        this.content = content
        this.enabled = enabled
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = o as s1.q_2
                val composer = o1 as g1.n_2
                (o2 as Number).toInt()
                val composerImpl = composer as g1.s_2
                // The interaction source is read from a remembered slot under two group keys. When
                // the slot holds g1.m_2.a a new source is made; otherwise the stored one is reused
                // across recompositions.
                val remembered = ComposeOutlines.startGroupsAndGetRemembered(composerImpl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === g1.m_2.a) {
                    InteractionOutlines.rememberNewSource(composerImpl)
                } else {
                    remembered
                }) as c0.j
                // This is the first of two endReplaceGroup calls in this branch. The second runs
                // after the clickable modifier is built, and both run before the branch returns.
                composerImpl.endReplaceGroup()
                val state = content as g1.a1_2
                val enabled = enabled
                val clickableModifier = androidx.compose.foundation.a.c(
                    modifier, interactionSource, null, false, null, ToggleClickAction(enabled, state, 0), 28
                )
                composerImpl.endReplaceGroup()
                return clickableModifier
            }

            else -> {
                val scope = o as androidx.compose.foundation.layout.b_2
                val composer = o1 as g1.n_2
                val changed = (o2 as Number).toInt()
                // Drawing is skipped only when the masked bits equal 16 and the composer is
                // skipping. For example, changed = 16 gives 16 and 0x11 = 16, so the body is
                // skipped, while changed = 17 gives 17 and the label is drawn.
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = content as String
                    val baseStyle = AppTypography.instance.bodyStyle
                    val fontSize = i6.x_2.J(ScaledSize.scaledTextSize(24), 4294967296L)
                    val fontWeight = g3.t_2.v
                    // The label is drawn at scaled text size 24 on the body style, coloured
                    // color_F81515 when enabled and white otherwise.
                    x0.i4_2.b(
                        text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                        c3.q0_2.b(
                            baseStyle,
                            w0.a0_2.l(composer, if (enabled) Colors.color_F81515 else Colors.white),
                            fontSize, fontWeight, null, null, 0L, null, 3, 0L, null, null, 16744440
                        ),
                        composer, 0, 3072, 57342
                    )
                }
                return Unit
            }
        }
    }
}
