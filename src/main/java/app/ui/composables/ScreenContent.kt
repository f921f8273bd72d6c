/*
 * Emits one of several small Compose pieces, chosen by kind, when the runtime invokes the object
 * with a composer and its changed bits: a label from the extend_for_free string, a premium row
 * with a crown icon and label, an ad banner, or a search icon. Every branch first checks whether
 * it may skip, and kinds above 3 do nothing else. The companion holds one shared instance per
 * kind, and callers use those fields.
 */
package app.ui.composables

import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.screen.dimen.ScreenScale
import app.theme.AppTypography
import app.ui.components.AdBanner

class ScreenContent(val kind: Int) : Function2<g1.n_2, Int, Unit> {

    override operator fun invoke(composer: g1.n_2, changed: Int) {
        when (kind) {
            0 -> {
                // Each branch skips its whole body only when the low two bits of changed equal 2
                // and the composer reports skipping; otherwise it composes everything again.
                if ((changed and 3) == 2 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    val text = w0.i0_2.h(composer, StringResources.extend_for_free)
                    val baseStyle = AppTypography.typography.latoStyle
                    val textColor = z1.t_2.f
                    val textUnit = i6.x_2.D(1)
                    val textStyle = c3.q0_2.b(
                        baseStyle, textColor, i6.x_2.J(ScreenScale.scaleIntSize(14), 4294967296L), null, null, null,
                        textUnit, null, 0, 0L, null, null, 16777084
                    )
                    val verticalPadding = ScreenScale.scaleInt(12)
                    x0.i4_2.b(
                        text, androidx.compose.foundation.layout.a.k(s1.n_2.a, 0.0f, verticalPadding, 1), 0L, 0L,
                        null, 0L, n3.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65020
                    )
                }
            }
            1 -> {
                if ((changed and 3) == 2 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    val verticalPadding = ScreenScale.scaleInt(10)
                    val modifier = s1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a.k(modifier, 0.0f, verticalPadding, 1)
                    val measurePolicy = e0.q0_2.a(e0.h_2.d, s1.c_2.x, composer, 54)
                    // Inline layout node holding the crown icon, a spacer and the label
                    val composerImpl = composer as g1.s_2
                    // The 64-bit key hash is folded into an Int by xoring its high half into its
                    // low half: for 0x1_0000_0003 the result is 3 xor 1 = 2.
                    val keyHash = composerImpl.compositeKeyHashCode
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = s1.a.c(composer, paddedModifier)
                    val nodeFactory = r2.g_2.b
                    // The reusable node opened here must be closed by endNode at the end of this
                    // branch; a fresh node is created only while inserting, otherwise the existing
                    // one is reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composer, measurePolicy, r2.g_2.e)
                    g1.b_2.r(composer, localMap, r2.g_2.d)
                    val setKeyHash = r2.g_2.f
                    // The key hash call runs only when inserting or when the remembered value no
                    // longer equals hash, so an unchanged hash is not written again.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                        u.c0_2.w(hash, composerImpl, hash, setKeyHash)
                    }
                    g1.b_2.r(composer, materializedModifier, r2.g_2.c)
                    // The crown gets the content description "Premium", a size scaled from 20 and
                    // a fixed tint value.
                    val crown = w0.e0_2.q(DrawableResources.crown, 0, composer)
                    val crownTint = z1.m0_2.d(4294948685L)
                    x0.b1_2.a(
                        crown, "Premium", androidx.compose.foundation.layout.c_2.j(modifier, ScreenScale.scaleInt(20)),
                        crownTint, composer, 3504, 0
                    )
                    o3.a.O(8, modifier, composer)
                    val text = w0.i0_2.h(composer, StringResources.get_premium)
                    val baseStyle = AppTypography.typography.latoStyle
                    val textColor = z1.t_2.b
                    val textUnit = i6.x_2.D(1)
                    val textStyle = c3.q0_2.b(
                        baseStyle, textColor, i6.x_2.J(ScreenScale.scaleIntSize(14), 4294967296L), g3.t_2.v, null,
                        null, textUnit, null, 0, 0L, null, null, 16777080
                    )
                    x0.i4_2.b(
                        text, null, 0L, 0L, null, 0L, n3.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                        65022
                    )
                    // Closes the node opened by startReusableNode, so everything composed since
                    // then becomes its content.
                    composerImpl.endNode()
                }
            }
            2 -> {
                if ((changed and 3) == 2 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    AdBanner(composer, 0)
                }
            }
            3 -> {
                if ((changed and 3) == 2 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    // The search icon has no content description, a size scaled from 24 and a tint
                    // read from a color resource.
                    val icon = w0.e0_2.q(DrawableResources.search_icon, 0, composer)
                    val tint = w0.a0_2.l(composer, ColorResources.color_8E918F)
                    val iconSize = ScreenScale.scaleInt(24)
                    x0.b1_2.a(
                        icon, null, androidx.compose.foundation.layout.c_2.j(s1.n_2.a, iconSize), tint, composer,
                        432, 0
                    )
                }
            }
            else -> {
                // Kinds other than 0 to 3 emit nothing; this branch only performs the same skip
                // check.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as g1.s_2
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
        }
    }

    /**
     * One shared instance per kind, exposed as static fields through JvmField so Java callers read
     * them directly.
     */
    companion object {
        @JvmField
        val extendBanner: ScreenContent = ScreenContent(0)

        @JvmField
        val premiumCard: ScreenContent = ScreenContent(1)

        @JvmField
        val adBanner: ScreenContent = ScreenContent(2)

        @JvmField
        val searchIcon: ScreenContent = ScreenContent(3)

        /**
         * Kind 4 has no branch of its own and falls into the empty else case.
         */
        @JvmField
        val emptyState: ScreenContent = ScreenContent(4)
    }
}
