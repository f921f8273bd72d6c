/*
 * Renders, as a three-argument composable body, a box around a column that holds a title and a
 * ProfileCard built from the two friend names. Only caseIndex 0 has a body; any other value throws
 * IllegalStateException. The box and the column each follow one node sequence in order: start a
 * reusable node, create or reuse it, set measure policy, composition locals, key hash and
 * modifier, emit children, then end the node. Because the column starts before the box ends, the
 * column nests inside the box, and the two endNode calls close them inner first.
 */
package app.lambdas

import app.screen.dimen.ScreenScale as Dimens
import app.profile.ProfileCard
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.theme.AppTypography
import app.nav.i4_2

/** Friend menu lambda; caseIndex selects the body. */
open class FriendMenuLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstFriendName: String?,
    @JvmField val secondFriendName: String?,
) : sh.c_2 {

    /**
     * p1 is the paddingValues argument, p2 the composer and p3 the changed-flags Int; a wrong type
     * in any of them fails with ClassCastException in case 0.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val paddingValues = p1 as e0.l0_2
                val composer = p2 as g1.n_2
                val changed = (p3 as Number).toInt()
                // When changed has neither the 2 nor the 4 value set, the composer is asked
                // whether paddingValues changed, and 4 (changed) or 2 (unchanged) is added; e.g.
                // changed 16 with unchanged padding gives dirty 18.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as g1.s_2).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // Skips only when dirty and 0x13 equals 18 and the composer is skipping: dirty 18
                // gives 18 and may skip, while dirty 20 (padding changed) gives 16 and always
                // renders.
                if ((dirty and 0x13) == 18 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    // The box modifier is built from paddingValues, so a padding change reaches
                    // the box through this modifier.
                    val boxModifier = androidx.compose.foundation.layout.a.h(
                        androidx.compose.foundation.layout.c_2.c,
                        paddingValues
                    )
                    val boxPolicy = e0.m_2.d(s1.c_2.e, false)
                    val composerImpl = composer as g1.s_2
                    val boxKey = composerImpl.compositeKeyHashCode
                    // Folds the 64-bit compositeKeyHashCode into an Int by xoring its high half
                    // into its low half; e.g. a key of 0x100000002 gives 3.
                    val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxMaterialized = s1.a.c(composer, boxModifier)
                    val nodeFactory = r2.g_2.b
                    composerImpl.startReusableNode()
                    // On insertion a new node is created from nodeFactory; on recomposition the
                    // existing node is reused, and the setters below then update it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = r2.g_2.e
                    g1.b_2.r(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = r2.g_2.d
                    g1.b_2.r(composer, boxLocals, setLocals)
                    val setKeyHash = r2.g_2.f
                    // The key hash is written only on insertion or when the remembered value
                    // differs from boxHash, so an unchanged hash is not rewritten on each
                    // recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                        u.c0_2.w(boxHash, composerImpl, boxHash, setKeyHash)
                    }
                    val setModifier = r2.g_2.c
                    g1.b_2.r(composer, boxMaterialized, setModifier)
                    val horizontalAlignment = s1.c_2.A
                    val modifierCompanion = s1.n_2.a
                    val columnModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    val columnPolicy = e0.p_2.a(e0.h_2.c, horizontalAlignment, composer, 48)
                    val columnKey = composerImpl.compositeKeyHashCode
                    val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = s1.a.c(composer, columnModifier)
                    // The column reuses nodeFactory and the box's setter references; since the box
                    // node is still open, the column becomes its child.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composer, columnPolicy, setMeasurePolicy)
                    g1.b_2.r(composer, columnLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        u.c0_2.w(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    g1.b_2.r(composer, columnMaterialized, setModifier)
                    val title = w0.i0_2.h(composer, StringResources.focused_duo)
                    val titleBaseStyle = AppTypography.secondaryTypography.e
                    val titleSize = i6.x_2.J(Dimens.scaledSp(26), 4294967296L)
                    val titleWeight = g3.t_2.w
                    // Title is the focused_duo string, styled from secondaryTypography.e with
                    // color_01A661, the size from Dimens.scaledSp(26) and weight g3.t_2.w.
                    i4_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        c3.q0_2.b(titleBaseStyle, w0.a0_2.l(composer, ColorResources.color_01A661), titleSize, titleWeight,
                            null, null, 0L, null, 3, 0L, null, null, 16744440), composer, 0, 0, 65534)
                    // Emitted between the title and the card with a modifier built from
                    // Dimens.scaledDp(16).
                    e0.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, Dimens.scaledDp(16)))
                    // Null friend names become empty strings, so ProfileCard always gets a
                    // non-null name in each pair, each with its own drawable.
                    ProfileCard(
                        Pair(firstFriendName ?: "", DrawableResources.friend_image),
                        Pair(secondFriendName ?: "", DrawableResources.friend_image2),
                        composer,
                        0
                    )
                    // The first endNode closes the column and the second the box; the count must
                    // match the two startReusableNode calls above.
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
                // Unit is returned on both the skip path and the render path.
                return Unit
            }
            else -> throw IllegalStateException("FriendMenuLambda case $caseIndex: its body stands in FriendMenuLambdaAppKinds")
        }
    }
}
