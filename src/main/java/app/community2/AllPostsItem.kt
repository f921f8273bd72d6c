/*
 * Draws a fixed all-posts heading block in this order: a call sized from a scaled 10, the premium
 * plan divider, a 20 spacer, the all_posts string in white at a scaled 16 across the full width,
 * and a closing 20 spacer. It reads only the composer and the change flags and never the scope, so
 * an unchanged call can skip its whole group.
 */
package app.community2

import androidx.compose.foundation.layout.c_2
import app.analytics.AppHelpers
import app.resources.ColorResources
import app.resources.StringResources
import app.screen.dimen.ScreenScale
import c3.q0_2
import g1.n_2
import g1.s_2
import g3.t_2
import app.analytics.x_2
import w0.a0_2
import w0.i0_2
import x0.i4_2
import x0.j4_2
import x0.k4_2

object AllPostsItem : Function3<g0.c_2, n_2, Int, Unit> {
    override fun invoke(
        scope: g0.c_2,
        composer: n_2,
        changed: Int
    ) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0x11) == 16 && (composer as s_2).skipping) {
            // Skipping keeps the earlier output, and none of the calls below run.
            composer.skipToGroupEnd()
        } else {
            e0.c_2.a(
                composer,
                c_2.d(
                    s1.n_2.a,
                    ScreenScale.scaleInt(10)
                )
            )
            dividers.Dividers.PremiumPlanDivider(composer, 0)
            AppHelpers.Spacer_20(20, s1.n_2.a, composer)
            // 4294967296L is the sp unit of the packed font size; 16744440 marks the defaulted copy arguments
            val style = q0_2.b(
                ((composer as s_2).consume(k4_2.b) as j4_2).e,
                a0_2.l(composer, ColorResources.white),
                x_2.J(ScreenScale.scaleIntSize(16), 4294967296L),
                t_2.w,
                null,
                null,
                0L,
                null,
                5,
                0L,
                null,
                null,
                16744440
            )
            // The style built above is passed here, so the text takes its white color and scaled
            // size from that style.
            i4_2.b(
                i0_2.h(composer, StringResources.all_posts),
                c_2.c(s1.n_2.a, 1.0f),
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                style,
                composer,
                48,
                0,
                65532
            )
            AppHelpers.Spacer_20(20, s1.n_2.a, composer)
        }
    }
}
