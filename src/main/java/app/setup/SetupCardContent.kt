/*
 * Builds setup-card pieces for Jetpack Compose, picking the piece from [id] inside invoke. Id 0
 * and any id outside 0–3 emit a layout node holding a button whose remembered click action is a
 * SettingsClickAction: action 0 for id 0 and action 1 for the fallback. Id 2 emits a node with an
 * image and a GlassLookContainer whose modifier chain embeds a new SetupCardContent with id 1, so
 * the id-1 branch supplies that container's clickable modifier. Ids 1 and 3 take a modifier as
 * receiver and return it wrapped with a LauncherClickAction. Each node-emitting branch passes
 * measure policy, composition locals, key hash and modifier to the node in the same order.
 */
package app.setup

import app.animation2.TagsListItemLambda
import app.animation2.OpenActionLambda as LauncherClickAction
import org.syretec.galvebex.R
import app.registrar.AppUiHelpers as Buttons
import c0.j
import app.ui.components.GlassLookContainer
import d.h_2
import app.screen.dimen.ScreenScale
import e0.m_2
import e0.p_2
import g1.d1_2
import app.compose.runtime.k1_2
import g1.n_2
import g1.s_2
import p2.q0_2
import r2.a0_2
import r2.f_2
import r2.g_2
import app.compose.ui.q_2
import u.c0_2
import app.ui.util.ComposeHelpers
import app.compose.helpers.t0_2
import app.ui.components2.e0_2
import app.ui.components2.i0_2
import z.r
import z1.t_2

/** Setup card content and click modifiers bound to [launcher]; [id] selects the part that is built. */
class SetupCardContent(@JvmField val launcher: h_2, @JvmField val id: Int) : sh.c_2 {

    /**
     * Returns Unit from the composing branches and the wrapped modifier for ids 1 and 3. Only ids
     * 1 and 3 read receiver, but every branch casts composerArg and changed, so arguments of the
     * wrong type fail with a ClassCastException.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any? {
        when (id) {
            0 -> {
                val composer = composerArg as n_2
                val flags = (changed as Number).toInt()
                // The body is skipped only when bit 4 of flags is set, bit 0 is clear and the
                // composer reports skipping. Flags 16 skips if the composer is skipping; flags 17
                // or 0 always compose.
                if ((flags and 0x11) == 16 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    val modifier: q_2 = androidx.compose.foundation.layout.a.j(
                        androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f), ScreenScale.scaledDp(16),
                        ScreenScale.scaledDp(0))
                    val measurePolicy: q0_2 = m_2.d(s1.c_2.a, false)
                    val composerImpl = composer as s_2
                    // Fold the 64-bit key into an int hash
                    val keyBits = composerImpl.compositeKeyHashCode
                    // Example: keyBits 0x0000000500000003 shifted right by 32 gives 0x5; xor gives
                    // 0x0000000500000006, and toInt keeps the low 32 bits, 6.
                    val compoundKey = (keyBits xor (keyBits ushr 32)).toInt()
                    val localMap: k1_2 = composerImpl.currentCompositionLocalMap
                    val materialized: q_2 = s1.a.c(composer, modifier)
                    val nodeFactory: a0_2 = g_2.b
                    // Opens a node that endNode below closes. While inserting, a node is created
                    // from nodeFactory; otherwise the existing node is reused. Dropping either the
                    // start or the end call would leave the node group unbalanced.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composer, measurePolicy, g_2.e)
                    g1.b_2.r(composer, localMap, g_2.d)
                    val setKeyHash: f_2 = g_2.f
                    // The key hash is passed on only on first insertion or when the remembered
                    // slot no longer equals compoundKey, so a recomposition with the same key
                    // skips this update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                        c0_2.w(compoundKey, composerImpl, compoundKey, setKeyHash)
                    }
                    g1.b_2.r(composer, materialized, g_2.c)
                    val text = i0_2.h(composer, R.string.turn_on)
                    // This group key differs from the 1000305957 used by the fallback branch, so
                    // each branch keeps its remembered click action under its own group.
                    composerImpl.startReplaceGroup(338531685)
                    val currentLauncher = launcher
                    val launcherChanged = composerImpl.changedInstance(currentLauncher)
                    var onClick = composerImpl.rememberedValue()
                    // Reuse the remembered click action unless the launcher changed
                    if (launcherChanged || onClick == g1.m_2.a) {
                        // Action 0 logs the network page event, launches the general settings
                        // intent and shows the no-internet dialog.
                        onClick = SettingsClickAction(currentLauncher, 0)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val function = onClick as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    // While the launcher instance is unchanged, the button receives the same
                    // Function0 on every recomposition.
                    Buttons.ActionButton(text, 0L, 0L, false, 0L, function, composer, 0)
                    composerImpl.endNode()
                }
                return Unit
            }
            1 -> {
                val modifier = receiver as q_2
                val composer = composerArg as n_2
                (changed as Number).toInt()
                val composerImpl = composer as s_2
                // Reads a cached interaction source. g1.m_2.a marks an empty slot, and in that
                // case the value comes from r.d(composerImpl) instead.
                val cached = c0_2.m(composerImpl, -1466160160, -1959908694)
                val interactionSource = (if (cached == g1.m_2.a) r.d(composerImpl) else cached) as j
                // This branch has no startReplaceGroup call, so these two ends must balance groups
                // opened by c0_2.m or by the caller. Removing either one would unbalance the
                // composer.
                composerImpl.endReplaceGroup()
                // The click handler is a new LauncherClickAction(launcher, 0) on every call, not a
                // remembered one.
                val clickable = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    LauncherClickAction(launcher, 0), 28)
                composerImpl.endReplaceGroup()
                return clickable
            }
            2 -> {
                val composer = composerArg as n_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    val modifierCompanion = s1.n_2.a
                    val modifier: q_2 = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    val alignment: s1.f_2 = s1.c_2.A
                    // The measure policy comes from p_2.a with alignment s1.c_2.A, whereas id 0
                    // and the fallback use m_2.d with s1.c_2.a.
                    val measurePolicy: e0.r = p_2.a(e0.h_2.c, alignment, composer, 48)
                    val composerImpl = composer as s_2
                    // Fold the 64-bit key into an int hash
                    val keyBits = composerImpl.compositeKeyHashCode
                    val compoundKey = (keyBits xor (keyBits ushr 32)).toInt()
                    val localMap: k1_2 = composerImpl.currentCompositionLocalMap
                    val materialized: q_2 = s1.a.c(composer, modifier)
                    val nodeFactory: a0_2 = g_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composer, measurePolicy, g_2.e)
                    g1.b_2.r(composer, localMap, g_2.d)
                    val setKeyHash: f_2 = g_2.f
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                        c0_2.w(compoundKey, composerImpl, compoundKey, setKeyHash)
                    }
                    g1.b_2.r(composer, materialized, g_2.c)
                    // Draws the upload_folder drawable, sized by c_2.j to 190 scaled dp on the
                    // bare modifier companion.
                    t0_2.b(e0_2.q(R.drawable.upload_folder, 0, composer),
                        androidx.compose.foundation.layout.c_2.j(modifierCompanion, ScreenScale.scaledDp(190)), null,
                        null, 0.0f, composer, 432, 120)
                    // The container's modifier is built from the inside out: full width first,
                    // then s1.a.a with a new SetupCardContent(launcher, 1), whose branch adds the
                    // clickable with LauncherClickAction(launcher, 0). Next come d1_2.t with 20
                    // and t_2.i, and then ComposeHelpers.borderFromResource with 20, 2 scaled dp
                    // and R.color.white. The content is
                    // TagsListItemLambda.uploadFromDeviceContent.
                    GlassLookContainer(null,
                        ComposeHelpers.borderFromResource(20,
                            d1_2.t(20, s1.a.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                                SetupCardContent(launcher, 1)), t_2.i), ScreenScale.scaledDp(2),
                            w0.a0_2.l(composer, R.color.white)), 0.0f, TagsListItemLambda.uploadFromDeviceContent, composer,
                        3072, 5)
                    composerImpl.endNode()
                }
                return Unit
            }
            3 -> {
                val modifier = receiver as q_2
                val composer = composerArg as n_2
                (changed as Number).toInt()
                val composerImpl = composer as s_2
                val cached = c0_2.m(composerImpl, -1466160160, -1959908694)
                val interactionSource = (if (cached == g1.m_2.a) r.d(composerImpl) else cached) as j
                composerImpl.endReplaceGroup()
                // Same as id 1, except that the handler is LauncherClickAction(launcher, 1).
                val clickable = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    LauncherClickAction(launcher, 1), 28)
                composerImpl.endReplaceGroup()
                return clickable
            }
            else -> {
                val composer = composerArg as n_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    // The layout matches id 0; only the replace group key and the
                    // SettingsClickAction id differ.
                    val modifier: q_2 = androidx.compose.foundation.layout.a.j(
                        androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f), ScreenScale.scaledDp(16),
                        ScreenScale.scaledDp(0))
                    val measurePolicy: q0_2 = m_2.d(s1.c_2.a, false)
                    val composerImpl = composer as s_2
                    // Fold the 64-bit key into an int hash
                    val keyBits = composerImpl.compositeKeyHashCode
                    val compoundKey = (keyBits xor (keyBits ushr 32)).toInt()
                    val localMap: k1_2 = composerImpl.currentCompositionLocalMap
                    val materialized: q_2 = s1.a.c(composer, modifier)
                    val nodeFactory: a0_2 = g_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composer, measurePolicy, g_2.e)
                    g1.b_2.r(composer, localMap, g_2.d)
                    val setKeyHash: f_2 = g_2.f
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                        c0_2.w(compoundKey, composerImpl, compoundKey, setKeyHash)
                    }
                    g1.b_2.r(composer, materialized, g_2.c)
                    val text = i0_2.h(composer, R.string.turn_on)
                    composerImpl.startReplaceGroup(1000305957)
                    val currentLauncher = launcher
                    val launcherChanged = composerImpl.changedInstance(currentLauncher)
                    var onClick = composerImpl.rememberedValue()
                    // Reuse the remembered click action unless the launcher changed
                    if (launcherChanged || onClick == g1.m_2.a) {
                        // Action 1 logs the date-time page event through both Analytics and
                        // AppHelpers, launches the date settings intent and shows the no-auto-time
                        // dialog.
                        onClick = SettingsClickAction(currentLauncher, 1)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val function = onClick as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    Buttons.ActionButton(text, 0L, 0L, false, 0L, function, composer, 0)
                    composerImpl.endNode()
                }
                return Unit
            }
        }
    }
}
