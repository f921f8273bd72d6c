/*
 * Composes the friend-menu cases that FriendMenuLambda leaves to this subclass, choosing by the
 * caseIndex fixed at construction; case 0 goes back to the parent. Cases 1 and 3 each open one
 * column node and put the two friend names in it as two text lines with a 4-unit spacer between
 * them. The two cases differ only in alignment, colors, sizes and weights. Case 2 and the else
 * case pass a remembered click callback, plus a new instance of this class built for case 1 or
 * case 3, to x0.w_2.b. In every case p2 is the composer and p3 the changed flags, and a null name
 * is shown as an empty string.
 */
package app.lambdas

import app.actions.ActionLambda
import app.callbacks.CallbackLambda
import app.screen.dimen.ScreenScale as Dimens
import app.profile.ProfileCard
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import spacing.Spacers.VerticalSpacer
import app.theme.AppTypography
import d1.k2_2
import app.nav.i4_2

/**
 * Cases 1 to 3 and the else case of [FriendMenuLambda] (the two stacked friend names, each also
 * inside a clickable surface), which no file constructs yet.
 */
class FriendMenuLambdaAppKinds(caseIndex: Int, firstFriendName: String?, secondFriendName: String?) :
    FriendMenuLambda(caseIndex, firstFriendName, secondFriendName) {
    /**
     * p1 is never read by cases 1 to 3. A p3 that is null or not a Number throws
     * ClassCastException at the cast before anything is composed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // caseIndex never changes after construction, so a given instance always takes the same
        // branch.
        when (caseIndex) {
            // Only this branch returns the parent's result; every branch below returns Unit.
            0 -> return super.invoke(p1, p2, p3)
            1 -> {
                val composer = p2 as g1.n_2
                val changed = (p3 as Number).toInt()
                // Only bits 0 and 4 are tested. For changed = 16 the result is 16, so Q() can run
                // when z() is true. For 17 the result is 17, so the content is always built.
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    // Case 1 uses alignment z while case 3 uses A; the rest of the column setup is
                    // the same in both.
                    val horizontalAlignment = s1.c_2.z
                    val modifierCompanion = s1.n_2.a
                    val columnModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    val columnPolicy = e0.p_2.a(e0.h_2.c, horizontalAlignment, composer, 48)
                    val composerImpl = composer as g1.s_2
                    // The Long key is folded into an Int by XORing in its upper 32 bits. For
                    // example, 0x0000_0001_0000_0002 becomes 0x0000_0001_0000_0003, and toInt then
                    // keeps 3.
                    val columnKey = composerImpl.compositeKeyHashCode
                    val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = s1.a.c(composer, columnModifier)
                    val nodeFactory = r2.g_2.b
                    // The node is created only while the composer is inserting; on later passes
                    // useNode reuses the node already in place. Either way the endNode at the end
                    // of this branch closes it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy and composition locals are applied to the current node
                    // before its modifier is set further down.
                    g1.b_2.r(composer, columnPolicy, r2.g_2.e)
                    g1.b_2.r(composer, columnLocals, r2.g_2.d)
                    val setKeyHash = r2.g_2.f
                    // The key hash is written on first insertion, or when the remembered value
                    // differs from the hash computed now, so an unchanged hash is not written
                    // again.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        u.c0_2.w(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    g1.b_2.r(composer, columnMaterialized, r2.g_2.c)
                    // Both lines start from the same typography entry e. Only the color, size and
                    // weight passed to c3.q0_2.b differ between them.
                    val typography = AppTypography.typography
                    val labelBaseStyle = typography.e
                    val labelSize = i6.x_2.J(Dimens.scaledSp(14), 4294967296L)
                    val labelWeight = g3.t_2.u
                    val labelStyle = c3.q0_2.b(labelBaseStyle, w0.a0_2.l(composer, ColorResources.color_8E918F), labelSize,
                        labelWeight, null, null, 0L, null, 5, 0L, null, null, 16744440)
                    // First line: firstFriendName in grey 14 sp at weight u.
                    k2_2.b(firstFriendName ?: "", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, labelStyle, composer, 0, 131070)
                    VerticalSpacer(4, modifierCompanion, composer)
                    val valueBaseStyle = typography.e
                    val valueSize = i6.x_2.J(Dimens.scaledSp(20), 4294967296L)
                    val valueWeight = g3.t_2.v
                    val valueStyle = c3.q0_2.b(valueBaseStyle, w0.a0_2.l(composer, ColorResources.white), valueSize,
                        valueWeight, null, null, 0L, null, 5, 0L, null, null, 16744440)
                    // Second line: secondFriendName in white 20 sp at weight v.
                    k2_2.b(secondFriendName ?: "", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, valueStyle, composer, 0, 131070)
                    // Closes the column node started above, so the two texts and the spacer are
                    // its children.
                    composerImpl.endNode()
                }
                // Unit is returned both when the group was skipped and when the content was built.
                return Unit
            }
            2 -> {
                val composer = p2 as g1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    val composerImpl = composer as g1.s_2
                    // W here pairs with the p(false) that follows the lambda lookup.
                    composerImpl.startReplaceGroup(-191560144)
                    // On the first composition the slot holds g1.m_2.a, and the check below
                    // replaces it.
                    var onClick = composerImpl.rememberedValue()
                    // CallbackLambda(6) is created only while the slot holds g1.m_2.a. Later
                    // passes reuse the stored object, so the same click handler is passed every
                    // time.
                    if (onClick == g1.m_2.a) {
                        onClick = CallbackLambda(6)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // The cast assumes the slot holds the Function0 stored above; it is not
                    // checked.
                    val onClickFunction = onClick as Function0<*>
                    // Closes the replace group, so only the remembered lookup sits inside it.
                    composerImpl.endReplaceGroup()
                    // The content is case 1 of this class, given the same two names.
                    x0.w_2.b(onClickFunction, null, false, null,
                        o1.d_2.d(-1226654181, FriendMenuLambdaAppKinds(1, firstFriendName, secondFriendName), composerImpl),
                        composerImpl, 196614, 30)
                }
                return Unit
            }
            // Case 3 builds the same column and node steps as case 1. Only the text styles and the
            // alignment differ.
            3 -> {
                val composer = p2 as g1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    // This has the same column layout as case 1, but with alignment A, a white 14
                    // sp first line and a green 12 sp second line, both at weight w.
                    val horizontalAlignment = s1.c_2.A
                    val modifierCompanion = s1.n_2.a
                    val columnModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    val columnPolicy = e0.p_2.a(e0.h_2.c, horizontalAlignment, composer, 48)
                    val composerImpl = composer as g1.s_2
                    val columnKey = composerImpl.compositeKeyHashCode
                    val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = s1.a.c(composer, columnModifier)
                    val nodeFactory = r2.g_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composer, columnPolicy, r2.g_2.e)
                    g1.b_2.r(composer, columnLocals, r2.g_2.d)
                    val setKeyHash = r2.g_2.f
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        u.c0_2.w(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    g1.b_2.r(composer, columnMaterialized, r2.g_2.c)
                    val typography = AppTypography.typography
                    val labelBaseStyle = typography.e
                    val labelSize = i6.x_2.J(Dimens.scaledSp(14), 4294967296L)
                    // A single weight, w, is shared by both lines, whereas case 1 gives each line
                    // its own weight.
                    val weight = g3.t_2.w
                    val labelStyle = c3.q0_2.b(labelBaseStyle, w0.a0_2.l(composer, ColorResources.white), labelSize, weight,
                        null, null, 0L, null, 3, 0L, null, null, 16744440)
                    k2_2.b(firstFriendName ?: "", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, labelStyle, composer, 0, 131070)
                    VerticalSpacer(4, modifierCompanion, composer)
                    val valueBaseStyle = typography.e
                    val valueSize = i6.x_2.J(Dimens.scaledSp(12), 4294967296L)
                    // The second line uses color_01A661 at 12 sp.
                    val valueStyle = c3.q0_2.b(valueBaseStyle, w0.a0_2.l(composer, ColorResources.color_01A661), valueSize,
                        weight, null, null, 0L, null, 3, 0L, null, null, 16744440)
                    k2_2.b(secondFriendName ?: "", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, valueStyle, composer, 0, 131070)
                    // Closes the column node opened in this branch.
                    composerImpl.endNode()
                }
                // Unit is returned whether the group was skipped or composed.
                return Unit
            }
            else -> {
                // Every caseIndex other than 0–3 lands here, including negative values. It wraps
                // case 3 the way case 2 wraps case 1.
                val composer = p2 as g1.n_2
                // The changed flags are read the same way as in cases 1 to 3.
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    val composerImpl = composer as g1.s_2
                    // ActionLambda(24) is cached the same way as in case 2. W pairs with the
                    // p(false) below.
                    composerImpl.startReplaceGroup(1257062465)
                    // Read inside the replace group, so this slot is kept apart from case 2's
                    // remembered callback.
                    var onClick = composerImpl.rememberedValue()
                    if (onClick == g1.m_2.a) {
                        onClick = ActionLambda(24)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val onClickFunction = onClick as Function0<*>
                    // The group opened just above ends here, before the content is passed on.
                    composerImpl.endReplaceGroup()
                    // The content is a new FriendMenuLambdaAppKinds(3, …) built on each pass. It
                    // is registered under key 1781359462, which differs from case 2's -1226654181.
                    x0.w_2.b(onClickFunction, null, false, null,
                        o1.d_2.d(1781359462, FriendMenuLambdaAppKinds(3, firstFriendName, secondFriendName), composerImpl),
                        composerImpl, 196614, 30)
                }
                // The else branch returns Unit like cases 1 to 3.
                return Unit
            }
        }
    }
}
