/*
 * Builds four fixed text blocks for a PIN screen, each a composable body that picks its content
 * from id. Every branch reads the same three arguments in order (an item scope, the composer and
 * an Int of change flags) and skips all work when those flags and the composer allow it. Otherwise
 * a branch resolves a string, copies the theme's base text style with its own color, scaled size
 * and weight, and places it between calls to ComposeHelpers.applyPadding. The companion keeps one
 * shared instance per id.
 */
package app.actions

import app.resources.ColorResources
import app.resources.StringResources
import app.screen.dimen.ScreenScale
import app.theme.AppTypography as AppFonts
import app.ui.util.ComposeHelpers
import app.nav.i4_2
import app.nav.j4_2
import app.nav.k4_2

/**
 * Each invoke casts p0, p1 and p2 without checks, so a call with any other argument types throws
 * ClassCastException. Any id other than 0, 1 or 2 falls to the else branch, so id 3 and every
 * larger id render the strict mode heading.
 */
public class PinItems(
    @JvmField val id: Int
) : sh.c_2 {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        when (id) {
            0 -> {
                val itemScope = p0 as g0.c_2
                val composer = p1 as g1.n_2
                // Worked example of the skip test below: with changed = 16, 16 and 0x11 is 16, so
                // the body may skip. With changed = 17 the low bit survives, the result is 17, and
                // the body always runs.
                val changed = (p2 as Number).toInt()
                // Nothing to redraw when the inputs are unchanged and the composer can skip
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    // The same modifier value feeds both applyPadding calls, so the space above
                    // and below the title share one base.
                    val modifier = s1.n_2.a
                    ComposeHelpers.applyPadding(30, modifier, composer)
                    val title = w0.i0_2.h(composer, StringResources.set_a_pin_to_gate_keep)
                    val typography = k4_2.b
                    // The base style comes from the typography local through consume, so the title
                    // keeps the theme's settings and overrides only color, size and weight.
                    val baseStyle = ((composer as g1.s_2).consume(typography) as j4_2).e
                    // The size comes from ScreenScale.scaleInt(20), so it grows or shrinks with
                    // the screen scale instead of staying at a fixed 20.
                    val fontSize = i6.x_2.J(ScreenScale.scaleInt(20), 4294967296L)
                    val fontWeight = g3.t_2.v
                    i4_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        c3.q0_2.b(baseStyle, w0.a0_2.l(composer, ColorResources.white), fontSize, fontWeight, null, null, 0L, null, 5, 0L, null, null,
                            16744440), composer, 0, 0, 65534)
                    ComposeHelpers.applyPadding(11, modifier, composer)
                }
            }
            // Same output as case 0, so gateItem and gateItemAlt render identical content and
            // differ only in id.
            1 -> {
                val itemScope = p0 as g0.c_2
                val composer = p1 as g1.n_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    val modifier = s1.n_2.a
                    ComposeHelpers.applyPadding(30, modifier, composer)
                    val title = w0.i0_2.h(composer, StringResources.set_a_pin_to_gate_keep)
                    val typography = k4_2.b
                    val baseStyle = ((composer as g1.s_2).consume(typography) as j4_2).e
                    val fontSize = i6.x_2.J(ScreenScale.scaleInt(20), 4294967296L)
                    val fontWeight = g3.t_2.v
                    i4_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        c3.q0_2.b(baseStyle, w0.a0_2.l(composer, ColorResources.white), fontSize, fontWeight, null, null, 0L, null, 5, 0L, null, null,
                            16744440), composer, 0, 0, 65534)
                    ComposeHelpers.applyPadding(11, modifier, composer)
                }
            }
            2 -> {
                val itemScope = p0 as g0.c_2
                val composer = p1 as g1.n_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    // The description has no space before it and 30 after it, unlike the titles,
                    // which have space on both sides.
                    val title = w0.i0_2.h(composer, StringResources.the_pin_will_be_required)
                    val typography = k4_2.b
                    val baseStyle = ((composer as g1.s_2).consume(typography) as j4_2).e
                    val fontSize = i6.x_2.J(ScreenScale.scaleInt(15), 4294967296L)
                    // Uses weight t instead of the v used by the titles, and a smaller base of 15.
                    val fontWeight = g3.t_2.t
                    i4_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        c3.q0_2.b(baseStyle, w0.a0_2.l(composer, ColorResources.enjoy_premium_feature_title), fontSize, fontWeight, null, null, 0L,
                            null, 5, 0L, null, null, 16744440), composer, 0, 0, 65534)
                    ComposeHelpers.applyPadding(30, s1.n_2.a, composer)
                }
            }
            else -> {
                val itemScope = p0 as g0.c_2
                val composer = p1 as g1.n_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    val modifier = s1.n_2.a
                    ComposeHelpers.applyPadding(14, modifier, composer)
                    // Only this branch sets a font family (latoFamily) and a fixed color z1.t_2.f
                    // instead of a color resource. It is spaced 14 above and 18 below.
                    val title = w0.i0_2.h(composer, StringResources.strict_mode)
                    val typography = k4_2.b
                    val baseStyle = ((composer as g1.s_2).consume(typography) as j4_2).e
                    val fontFamily = AppFonts.latoFamily
                    val fontSize = i6.x_2.J(ScreenScale.scaleInt(24), 4294967296L)
                    val fontWeight = g3.t_2.w
                    i4_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        c3.q0_2.b(baseStyle, z1.t_2.f, fontSize, fontWeight, null, fontFamily, 0L, null, 5, 0L, null, null, 16744408), composer, 0,
                        0, 65534)
                    ComposeHelpers.applyPadding(18, modifier, composer)
                }
            }
        }
        // Unit is returned on every path, including the skip path.
        return Unit
    }

    /**
     * Callers reuse these four shared instances instead of creating new ones. Because the class
     * holds no state apart from id, sharing them has no side effects.
     */
    public companion object {
        @JvmField
        public final val gateItem: PinItems = PinItems(0)
        @JvmField
        public final val gateItemAlt: PinItems = PinItems(1)
        @JvmField
        public final val pinRequiredItem: PinItems = PinItems(2)
        @JvmField
        public final val strictModeItem: PinItems = PinItems(3)
    }
}
