/*
 * Builds a clickable badge row through the composer: a rounded background filled from two theme
 * colors, an 18dp icon, spacing, and 16sp text, with the whole row calling callback on click. The
 * badge records which arguments changed, skips its body when none did, and registers itself with
 * the restart scope so it can be run again. A Float extension formats a value to one decimal place
 * with half-up rounding and spells out NaN and the infinities.
 */
package app.ui.components2

import a11y.SemanticsLambdas
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import platform.AndroidCompositionLocals_androidKt
import org.syretec.galvebex.R
import clicks.ClickLambdas
import app.compose.runtime.k1_2
import g1.p1_2
import g1.d
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.pow
import s2.s2_2
import app.screen.dimen.ScreenScale as Dimens
import app.nav.i4_2
import app.nav.j4_2
import app.nav.k4_2

@Suppress("UNCHECKED_CAST")
fun buyNowBadge(text: String, iconRes: Int?, callback: () -> Unit, composer: g1.n_2, changed: Int) {
    val composerImpl = composer as g1.s_2
    composerImpl.startRestartGroup(-1430580858)
    // Each argument gets two bits: the higher one when the composer reports a change and the lower
    // one when not, so an unchanged text adds 2 and a new text adds 4.
    val dirty = changed or
        (if (composerImpl.changed(text)) 4 else 2) or
        (if (composerImpl.changed(iconRes)) 32 else 16) or
        (if (composerImpl.changedInstance(callback)) 256 else 128)
    // Mask 0x93 keeps bit 0 and the lower bit of each argument; 146 (2+16+128) means all three are
    // unchanged and bit 0, which the restart path sets, is clear, so the previous output is kept.
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val companion = s1.n_2.a
        val fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
        val strokeWidth = Dimens.dp(1)
        val startColor = ThemeColors.colorOf(composerImpl, R.color.buy_now_bg2)
        val topStart = z1.t_2(startColor)
        val endColor = ThemeColors.colorOf(composerImpl, R.color.buy_now_bg1)
        val clickable = s1.a.a(
            androidx.compose.foundation.layout.a.i(
                w1.a.c(
                    fillWidth,
                    strokeWidth,
                    kc.f_2.q(fh.u_2.e(arrayOf(topStart, z1.t_2(endColor))), 0.0f, 14),
                    k0.g_2.a(Dimens.dp(18))
                ),
                Dimens.dp(12)
            ),
            ClickLambdas(14, callback)
        )
        composerImpl.startReplaceGroup(812575523)
        var semantics = composerImpl.rememberedValue()
        // The semantics lambda is built only while the slot still holds g1.m_2.a, then stored, so
        // recompositions reuse the same instance.
        if (semantics === g1.m_2.a) {
            semantics = SemanticsLambdas(19)
            composerImpl.updateRememberedValue(semantics)
        }
        val semanticsBlock = semantics as Function1<Any?, Unit>
        composerImpl.endReplaceGroup()
        val rowModifier = z2.m_2.a(clickable, false, semanticsBlock)
        val verticalAlignment = s1.c_2.x
        val measurePolicy = e0.q0_2.a(e0.h_2.d, verticalAlignment, composerImpl, 54)
        val compositeKey = composerImpl.compositeKeyHashCode
        // Folds the 64-bit key into an Int by xoring its high and low halves.
        val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
        val localMap: k1_2 = composerImpl.currentCompositionLocalMap
        val materialized = s1.a.c(composerImpl, rowModifier)
        val constructor = r2.g_2.b
        // Opens the row node that endNode closes; a new node is created only while inserting,
        // otherwise the existing one is reused.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        g1.b_2.r(composerImpl, measurePolicy, r2.g_2.e)
        g1.b_2.r(composerImpl, localMap, r2.g_2.d)
        val setKeyHash = r2.g_2.f
        // The key hash is written only on insertion or when the remembered value differs from it.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            u.c0_2.w(keyHash, composerImpl, keyHash, setKeyHash)
        }
        g1.b_2.r(composerImpl, materialized, r2.g_2.c)
        w.t0_2.b(
            Painters.resourcePainter(iconRes, 0, composerImpl),
            androidx.compose.foundation.layout.c_2.j(companion, Dimens.dp(18)),
            null,
            null,
            0.0f,
            composerImpl,
            432,
            120
        )
        o3.a.I(12, companion, composerImpl)
        val baseStyle = (composerImpl.consume(k4_2.b) as j4_2).e
        // 4294967296L marks the packed value as sp
        val fontSize = i6.x_2.J(Dimens.sp(16), 4294967296L)
        val fontWeight = g3.t_2.v
        // Passing dirty and 0xe gives the text call only the change bits of text.
        i4_2.b(
            text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            c3.q0_2.b(baseStyle, z1.t_2.f, fontSize, fontWeight, null, null, 0L, null, 3, 0L, null, null, 16744440),
            composerImpl,
            dirty and 0xe,
            0,
            65534
        )
        composerImpl.endNode()
    }
    val scope: p1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda calls the badge again with bit 0 set in changed, so the skip check
        // fails and the body runs.
        scope.d = { restartComposer: g1.n_2, _: Int ->
            buyNowBadge(text, iconRes, callback, restartComposer, changed or 1)
        }
    }
}

fun Float.formatFloat(): String {
    // NaN and infinities return early because the shift and toInt below cannot represent them, and
    // NaN.toInt() would give 0.
    when {
        this.isNaN() -> return "NaN"
        this.isInfinite() -> return if (this < 0.0f) "-Infinity" else "Infinity"
    }
    // max is 1, so the multiplier is 10 and one decimal digit is kept.
    val max = max(1, 0)
    val multiplier = 10.0.pow(max).toFloat()
    val shifted = this * multiplier
    val truncated = shifted.toInt()
    // Rounds half up on the shifted value. Example: 2.46 → 24.6 → 25 → 2.5. Negative values
    // round half away from zero, so -2.46 gives -2.5.
    val scaled = (if (shifted - truncated >= 0.5f) truncated + 1 else if (shifted - truncated <= -0.5f) truncated - 1 else truncated) / multiplier
    // The result uses Float's string form, so 3.0f formats as "3.0".
    return if (max > 0) {
        "$scaled"
    } else {
        "${scaled.toInt()}"
    }
}
