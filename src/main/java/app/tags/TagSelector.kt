/*
 * Composes a tag colour picker and a character counter as a Function2 that takes a composer and a
 * changed mask. It emits an outer node by hand. While expandedState holds true, a row inside that
 * node shows one swatch per entry of tagGroups, built from the group's parsed hex colours, with a
 * TagGroupClick attached. Below it, a second row shows a styled banner_post label followed by the
 * currentLength and maxLength counter, then an OutlinedContainer whose content is
 * BannerPreviewContent over the same groups and states. The three startReusableNode calls are
 * matched by three endNode calls, and the final two must stay in order.
 */
package app.tags

import banner.BannerPreviewContent
import c3.i0_2
import components.PostComponents
import app.screen.dimen.ScreenScale
import e0.m_2
import e0.p_2
import e0.q0_2
import androidx.compose.ui.layout.MeasurePolicy as r
import androidx.compose.ui.layout.MeasurePolicy
import g1.a1_2
import app.compose.runtime.k1_2
import g1.n_2
import g1.s_2
import g1.t2
import app.compose.runtime.u2
import app.analytics.x_2
import r2.a0_2
import app.resources.ColorResources
import app.resources.StringResources
import s1.q_2
import selection.TagGroupClick
import app.theme.ColorPalette
import u.c0_2
import x0.i4_2
import x0.j4_2
import x0.k4_2
import z1.t_2

class TagSelector(
    @JvmField val expandedState: a1_2,
    @JvmField val tagGroups: List<*>,
    @JvmField val selectedIndexState: a1_2,
    @JvmField val currentLength: Int,
    @JvmField val maxLength: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o2: Any?): Any? {
        val composer = o as n_2
        val changed = (o2 as Number).toInt()
        val centerVertically = s1.c_2.x
        // Skips only when the low two changed bits equal 2 and the composer reports skipping.
        if ((changed and 3) == 2 && (composer as s_2).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = s1.n_2.a
            val fillWidth: q_2 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val centerHorizontally = s1.c_2.A
            val columnPolicy: r = p_2.a(e0.h_2.c, centerHorizontally, composer, 48)
            // Emit the outer column node
            val impl = composer as s_2
            val columnKey = impl.compositeKeyHashCode
            // Uses the same Int fold as the other nodes: the high 32 bits of the key are xor-ed
            // into the low 32 bits.
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals: k1_2 = impl.currentCompositionLocalMap
            val columnModifier: q_2 = s1.a.c(composer, fillWidth)
            val constructor: a0_2 = r2.g_2.b
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = r2.g_2.e
            g1.b_2.r(composer, columnPolicy, setMeasurePolicy)
            val setLocals = r2.g_2.d
            g1.b_2.r(composer, columnLocals, setLocals)
            val setKeyHash = r2.g_2.f
            if (impl.inserting || impl.rememberedValue() != columnHash) {
                c0_2.w(columnHash, impl, columnHash, setKeyHash)
            }
            val setModifier = r2.g_2.c
            g1.b_2.r(composer, columnModifier, setModifier)
            // The conditional swatch row sits inside its own replace group, so toggling
            // expandedState replaces only that part of the slot table without shifting the counter
            // row that follows.
            impl.startReplaceGroup(-1620754815)
            val expanded: t2<*> = expandedState
            val isExpanded = expanded.value as Boolean
            val groups = tagGroups
            val selectedIndex: t2<*> = selectedIndexState
            // When collapsed, neither the swatch row nor the e0.c_2.a call after it is emitted.
            if (isExpanded) {
                val spacing = e0.h_2.g(ScreenScale.scaleInt(6))
                val rowFill: q_2 = androidx.compose.foundation.layout.a.i(o3.a.E(6, modifier, t_2.f), ScreenScale.scaleInt(7))
                val rowPolicy: MeasurePolicy = q0_2.a(spacing, centerVertically, composer, 54)
                // Emit the row holding one swatch per group
                val rowKey = impl.compositeKeyHashCode
                val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
                val rowLocals: k1_2 = impl.currentCompositionLocalMap
                val rowModifier: q_2 = s1.a.c(composer, rowFill)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                g1.b_2.r(composer, rowPolicy, setMeasurePolicy)
                g1.b_2.r(composer, rowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    c0_2.w(rowHash, impl, rowHash, setKeyHash)
                }
                g1.b_2.r(composer, rowModifier, setModifier)
                impl.startReplaceGroup(1196553861)
                // Each element of tagGroups must be a List of hex Strings; a group that is not a
                // List, or an entry that is not a String, fails its cast.
                groups.forEachIndexed { index, group ->
                    val colors = group as List<*>
                    // The modifier starts from c_2.j with a scaled 60 before s1.a.a attaches a
                    // TagGroupClick holding this swatch's own index together with
                    // selectedIndexState and expandedState.
                    val clickable: q_2 = s1.a.a(androidx.compose.foundation.layout.c_2.j(modifier, ScreenScale.scaleInt(60)), TagGroupClick(selectedIndex, index, expanded, 3))
                    @Suppress("UNCHECKED_CAST")
                    val gradientColors = (colors as Iterable<String>).map { ColorPalette.parseHexColor(it) }
                    // Only the swatch whose index equals selectedIndexState gets scaleInt(2) as
                    // the third argument of o3.a.F, while every other swatch gets scaleInt(0). For
                    // example, with selectedIndex 1 and three groups, only the second swatch gets
                    // 2.
                    m_2.a(0, composer,
                        o3.a.F(15,
                            androidx.compose.foundation.a.a(clickable, kc.f_2.t(gradientColors, 0.0f, 0.0f, 14), k0.g_2.a(ScreenScale.scaleInt(15)),
                                4), if ((selectedIndex.value as Number).toInt() == index) ScreenScale.scaleInt(2) else ScreenScale.scaleInt(0), t_2.f))
                }
                impl.endReplaceGroup()
                // Closes the swatch row node opened by the second startReusableNode before the
                // outer node continues.
                impl.endNode()
                e0.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, ScreenScale.scaleInt(10)))
            }
            impl.endReplaceGroup()
            val spaceBetween = e0.h_2.f
            val counterFill: q_2 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val counterPolicy: MeasurePolicy = q0_2.a(spaceBetween, centerVertically, composer, 54)
            // Emit the row with the character counter
            val counterKey = impl.compositeKeyHashCode
            val counterHash = (counterKey xor (counterKey ushr 32)).toInt()
            val counterLocals: k1_2 = impl.currentCompositionLocalMap
            val counterModifier: q_2 = s1.a.c(composer, counterFill)
            val counterConstructor: a0_2 = r2.g_2.b
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(counterConstructor)
            } else {
                impl.useNode()
            }
            g1.b_2.r(composer, counterPolicy, r2.g_2.e)
            g1.b_2.r(composer, counterLocals, r2.g_2.d)
            val counterKeyHash = r2.g_2.f
            if (impl.inserting || impl.rememberedValue() != counterHash) {
                c0_2.w(counterHash, impl, counterHash, counterKeyHash)
            }
            g1.b_2.r(composer, counterModifier, r2.g_2.c)
            impl.startReplaceGroup(1196594805)
            val builder = c3.e_2()
            impl.startReplaceGroup(1196596165)
            val styleIndex = builder.f(i0_2(w0.a0_2.l(composer, ColorResources.buy_now_bg2), 0L, null, null, null, null, null, 0L, null, null,
                null, 0L, null, null, 65534))
            // builder.d receives styleIndex in a finally block, so it still runs when the
            // banner_post lookup throws.
            try {
                builder.b(w0.i0_2.h(composer, StringResources.banner_post))
            } finally {
                builder.d(styleIndex)
            }
            impl.endReplaceGroup()
            // With currentLength 120 and maxLength 500 this appends " 120 / 500 Characters";
            // neither value is clamped, so a length above the maximum is printed as is.
            builder.b(" $currentLength / $maxLength Characters")
            val text = builder.g()
            impl.endReplaceGroup()
            val typography: u2 = k4_2.b
            val baseStyle = ((composer as s_2).consume(typography) as j4_2).e
            val fontSize = x_2.J(ScreenScale.scaleIntSize(12), 4294967296L)
            val fontWeight = g3.t_2.v
            i4_2.c(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                c3.q0_2.b(baseStyle, w0.a0_2.l(composer, ColorResources.white), fontSize, fontWeight, null, null, 0L, null, 3, 0L, null, null, 16744440),
                composer, 0, 0, 131070)
            val previewModifier: q_2 = o3.a.F(6, o3.a.E(6, modifier, t_2.b(0.05f, w0.a0_2.l(composer, ColorResources.white))), ScreenScale.scaleInt(1),
                w0.a0_2.l(composer, ColorResources.white))
            // OutlinedContainer is called before the first closing endNode, so it becomes a child
            // of the counter row rather than of the outer node.
            PostComponents.OutlinedContainer(androidx.compose.foundation.layout.a.i(modifier, ScreenScale.scaleInt(3)), previewModifier, 0.0f,
                o1.d_2.d(554829956, BannerPreviewContent(groups, selectedIndex, expanded, 13), composer), composer, 3078, 4)
            // Closes the counter row and then the outer node; swapping or dropping either call
            // would unbalance the nodes started above.
            impl.endNode()
            impl.endNode()
        }
        return Unit
    }
}
