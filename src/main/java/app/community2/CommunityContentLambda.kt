/*
 * Supplies three composable bodies for the community screen, chosen by mode at each call. Mode 0
 * draws a PriceButton labelled with the post string and the add icon. Mode 1 draws a full-width
 * column whose BlockSection offers an image post, and every other mode draws the same column
 * offering a text post. Each body first checks whether it may skip, then builds its content. Its
 * click handler is a CommunityClickAction tied to viewModel with action code 0, 2 or 4, kept in
 * the composer's remembered slot between recompositions.
 */
package app.community2

import app.buttons.PriceButton
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.sections.BlockSection
import app.community2.CommunityActionCallback as CommunityClickAction
import app.screen.dimen.ScreenScale
import e0.p_2
import g1.d1_2
import g1.m_2
import g1.n_2
import g1.s_2
import app.analytics.x_2
import org.syretec.galvebex.features.community.CommunityViewModel
import u.c0_2
import w0.a0_2
import w0.i0_2

class CommunityContentLambda(
    val viewModel: CommunityViewModel,
    val mode: Int
) : Function2<n_2, Int, Unit> {
    /**
     * p1 is used as the composer and p2 as its change flags; the low two bits of p2 decide whether
     * the body may be skipped.
     */
    override fun invoke(p1: n_2, p2: Int) {
        when (mode) {
            0 -> {
                // Skips only when the low two bits equal 2 and the composer reports skipping: p2 =
                // 6 gives 6 and 3 = 2 and can skip, while p2 = 7 gives 3 and runs the body.
                if (p2 and 3 == 2 && (p1 as s_2).skipping) {
                    (p1 as s_2).skipToGroupEnd()
                } else {
                    // Padding of 28 by 15, text size 16 and corner size 45 each go through
                    // ScreenScale before use.
                    val horizontal = ScreenScale.scaleFloat(28)
                    val vertical = ScreenScale.scaleFloat(15)
                    val modifier = androidx.compose.foundation.layout.a.j(s1.n_2.a, horizontal, vertical)
                    val text = i0_2.h(p1, StringResources.post)
                    val icon: Int? = DrawableResources.add
                    val color = a0_2.l(p1, ColorResources.black)
                    val textSize = x_2.J(ScreenScale.scaleInt(16), 4294967296L)
                    val shape = k0.g_2.a(ScreenScale.scaleFloat(45))
                    val composer = p1 as s_2
                    // The remembered handler is read and written inside a replace group with a
                    // fixed key; the start and end calls must stay paired around it.
                    composer.startReplaceGroup(-807411298)
                    val model = viewModel
                    val changed = composer.changedInstance(model)
                    var remembered = composer.rememberedValue()
                    // A new CommunityClickAction is built only when changedInstance reports a
                    // different view model or the slot still holds the m_2.a value; otherwise the
                    // stored one is reused, so onClick keeps its identity across recompositions.
                    if (changed || remembered == m_2.a) {
                        remembered = CommunityClickAction(model, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    PriceButton(modifier, text, icon, color, textSize, 0.0f, shape, onClick, composer, 24582, 32)
                }
            }

            1 -> {
                // Same skip test as mode 0.
                if (p2 and 3 == 2 && (p1 as s_2).skipping) {
                    (p1 as s_2).skipToGroupEnd()
                } else {
                    // Full-width column holding a spacer and the image post block
                    val modifierCompanion = s1.n_2.a
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    val alignment = s1.c_2.A
                    val measurePolicy = p_2.a(e0.h_2.c, alignment, p1, 48)
                    val composer = p1 as s_2
                    val keyHash = composer.compositeKeyHashCode
                    // Folds the key hash into an Int by XOR-ing its upper 32 bits into the lower
                    // ones; a Long key of 0x100000003 becomes 0x100000002, whose low half is 2.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = s1.a.c(p1, fillWidth)
                    val nodeFactory = r2.g_2.b
                    // Opens a reusable node that endNode closes at the end of this branch; on
                    // first insertion a node is created from nodeFactory, otherwise the existing
                    // one is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    g1.b_2.r(p1, measurePolicy, r2.g_2.e)
                    g1.b_2.r(p1, localMap, r2.g_2.d)
                    val setHash = r2.g_2.f
                    // The hash is written only on first insertion or when the remembered value
                    // differs, so a stable key causes no repeated update.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        c0_2.w(hash, composer, hash, setHash)
                    }
                    e0.c_2.a(p1, d1_2.u(p1, materialized, r2.g_2.c, 20, modifierCompanion))
                    val text = i0_2.h(p1, StringResources.create_image_post)
                    composer.startReplaceGroup(-1691342219)
                    val model = viewModel
                    val changed = composer.changedInstance(model)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered == m_2.a) {
                        // Action code 2 sets this handler apart from the codes 0 and 4 used in the
                        // other modes.
                        remembered = CommunityClickAction(model, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    BlockSection(48, p1, text, onClick, modifierCompanion)
                    composer.endNode()
                }

            }
            else -> {
                // Reached for mode 2 and for every value besides 0 and 1, so any such mode renders
                // the text-post column.
                if (p2 and 3 == 2 && (p1 as s_2).skipping) {
                    (p1 as s_2).skipToGroupEnd()
                } else {
                    // Full-width column holding a spacer and the text post block
                    val modifierCompanion = s1.n_2.a
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    val alignment = s1.c_2.A
                    val measurePolicy = p_2.a(e0.h_2.c, alignment, p1, 48)
                    val composer = p1 as s_2
                    val keyHash = composer.compositeKeyHashCode
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = s1.a.c(p1, fillWidth)
                    val nodeFactory = r2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    g1.b_2.r(p1, measurePolicy, r2.g_2.e)
                    g1.b_2.r(p1, localMap, r2.g_2.d)
                    val setHash = r2.g_2.f
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        c0_2.w(hash, composer, hash, setHash)
                    }
                    e0.c_2.a(p1, d1_2.u(p1, materialized, r2.g_2.c, 20, modifierCompanion))
                    val text = i0_2.h(p1, StringResources.create_text_post)
                    composer.startReplaceGroup(1167981760)
                    val model = viewModel
                    val changed = composer.changedInstance(model)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered == m_2.a) {
                        // Action code 4 marks the text-post handler.
                        remembered = CommunityClickAction(model, 4)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    BlockSection(48, p1, text, onClick, modifierCompanion)
                    composer.endNode()
                }

            }
        }
    }
}
