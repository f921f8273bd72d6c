/*
 * Draws the parts of a no-internet screen as separately invoked composable bodies, with one class
 * branching on [id]. Eight shared instances in the companion cover ids 0–7. Ids 0, 2, 4, 6 and 7
 * call d1_2.w with 100, 48, 8, 32 and 100; id 1 draws a 320-scaled-dp image; ids 3 and 5 draw a
 * title and a description. Both text items read the same base style from the composition local
 * k4_2.b and copy it with their own size and weight before handing it to i4_2.b. Every branch uses
 * the same skip check and returns Unit.
 */
package app.setup

import org.syretec.galvebex.R
import c3.q0_2
import app.screen.dimen.ScreenScale
import g1.d1_2
import g1.n_2
import g1.s_2
import app.compose.runtime.u2
import g3.t_2
import support.ComposeSupport as AppHelpers
import p2.j
import app.compose.helpers.t0_2
import app.ui.components2.e0_2
import app.ui.components2.i0_2
import app.nav.i4_2
import app.nav.j4_2
import app.nav.k4_2

/** Item content of the no-internet list; [id] selects the item that is drawn. */
class SetupListItems(@JvmField val id: Int) : sh.c_2 {

    /**
     * receiver is never read. composerArg must be the composer and changed a Number, and any id
     * above 6 or below 0 takes the fallback branch.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any? {
        when (id) {
            0 -> {
                val composer = composerArg as n_2
                val flags = (changed as Number).toInt()
                // This is the same skip rule as elsewhere: flags 0x10 and 0x30 both mask to 16 and
                // skip when the composer is skipping, while 0x21 masks to 1 and composes.
                if ((flags and 0x11) == 16 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    // Passes 100 and a full-width modifier to d1_2.w; id 0 and the fallback make
                    // exactly this call.
                    d1_2.w(100, composer, androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f))
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as n_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    val painter = e0_2.q(R.drawable.bg_no_internet, 0, composer)
                    val size = ScreenScale.scaledDp(320)
                    // The bg_no_internet drawable is sized by c_2.j to 320 scaled dp, with p2.j.d
                    // passed as the fourth argument.
                    t0_2.b(painter, androidx.compose.foundation.layout.c_2.j(s1.n_2.a, size), null, j.d, 0.0f,
                        composer, 25008, 104)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as n_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    d1_2.w(48, composer, androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f))
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as n_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    val text = i0_2.h(composer, R.string.no_internet_title)
                    val typographyLocal: u2 = k4_2.b
                    // Reads the composition local k4_2.b, casts it to j4_2 and takes field e as
                    // the base style. The description branch reads the same field, so both texts
                    // start from one base.
                    val baseStyle: q0_2 = ((composer as s_2).consume(typographyLocal) as j4_2).e
                    val weight = t_2.v
                    // q0_2.b copies baseStyle with a packed size of 24 scaled sp and weight t_2.v.
                    // The description passes 16 and t_2.t and keeps every other argument,
                    // including 3 and the trailing 16744441.
                    val style = q0_2.b(baseStyle, 0L, AppHelpers.packTextUnit(ScreenScale.scaledSp(24), 4294967296L),
                        weight, null, null, 0L, null, 3, 0L, null, null, 16744441)
                    // The title is drawn in color z1.t_2.f with a null modifier.
                    i4_2.b(text, null, z1.t_2.f, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer,
                        384, 0, 65530)
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as n_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    d1_2.w(8, composer, androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f))
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as n_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    val text = i0_2.h(composer, R.string.no_internet_desc)
                    val typographyLocal: u2 = k4_2.b
                    val baseStyle: q0_2 = ((composer as s_2).consume(typographyLocal) as j4_2).e
                    val weight = t_2.t
                    val style = q0_2.b(baseStyle, 0L, AppHelpers.packTextUnit(ScreenScale.scaledSp(16), 4294967296L),
                        weight, null, null, 0L, null, 3, 0L, null, null, 16744441)
                    val color = z1.t_2.f
                    // Unlike the title, the description gets a full-width modifier passed through
                    // a.j with 36 and 0 scaled dp, and a different flags pair, 432 and 65528.
                    i4_2.b(text,
                        androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.c(s1.n_2.a,
                            1.0f), ScreenScale.scaledDp(36), ScreenScale.scaledDp(0)), color, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, style, composer, 432, 0, 65528)
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as n_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    d1_2.w(32, composer, androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f))
                }
                return Unit
            }
            else -> {
                val composer = composerArg as n_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    d1_2.w(100, composer, androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f))
                }
                return Unit
            }
        }
    }

    /**
     * Each instance holds only its id, so the same object can be reused wherever its item is
     * needed. The id given to each constructor must match the branch that item is meant to draw.
     */
    companion object {
        @JvmField
        val progressSpacer = SetupListItems(0)

        @JvmField
        val progressIndicator = SetupListItems(1)

        @JvmField
        val spacer = SetupListItems(2)

        @JvmField
        val title = SetupListItems(3)

        @JvmField
        val spacer2 = SetupListItems(4)

        @JvmField
        val description = SetupListItems(5)

        @JvmField
        val spacer3 = SetupListItems(6)

        /**
         * Id 7 has no branch of its own and is drawn by the fallback, which makes the same call as
         * id 0.
         */
        @JvmField
        val bottomSpacer = SetupListItems(7)
    }
}
