/*
 * Gathers small helpers: one unpacks two packed Longs into edge coordinates for y1.b_2, one maps a
 * compiled-style Surface call onto Material's Surface, and two change ASCII letter case. The
 * Surface bridge runs inside composer.runComposable and reads its default mask bit by bit, so each
 * set bit replaces the passed argument with Material's default. The helpers share no state.
 */
package app.ui.components2

import android.graphics.Typeface
import android.text.Layout
import android.text.TextUtils
import org.syretec.galvebex.R
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import g1.runComposable

object ComposeHelpers {
    fun toRect(packedMin: Long, packedMax: Long): y1.b_2 {
        // Each Long holds two raw float bit patterns, the high 32 bits first. packedMax is read as
        // width and height added to left and top, so left 5f with width 10f gives right 15f.
        val left   = Float.fromBits((packedMin shr 32).toInt())
        val top    = Float.fromBits((packedMin and 0xFFFFFFFFL).toInt())

        val right  = left + Float.fromBits((packedMax shr 32).toInt())
        val bottom = top + Float.fromBits((packedMax and 0xFFFFFFFFL).toInt())

        return y1.b_2(left, top, right, bottom)
    }

    /* --------------------------------------------------
     * Compose Helpers
     * -------------------------------------------------- */
    /**
     * Material's Surface in its compiled form (explicit composer, changed and default masks: bit 0
     * modifier, 1 shape, 2 color, 3 contentColor, 4 border, 5 elevation), as the landing screen calls
     * it; the copy of its body (ElevatedContainer) stays out with the other library copies.
     */
    @JvmStatic
    fun Surface(
        modifier: s1.q_2?, shape: z1.q0_2?, color: Long, contentColor: Long, border: androidx.compose.foundation.BorderStroke?,
        tonalElevation: Float, content: Any, composer: g1.n_2, changed: Int, defaults: Int
    ) = composer.runComposable {
        // Defaults bit 2 takes the theme's surface color. Otherwise the Long is treated as packed
        // Color bits.
        val surfaceColor = if ((defaults and 4) != 0) androidx.compose.material.MaterialTheme.colors.surface else androidx.compose.ui.graphics.Color(color.toULong())
        androidx.compose.material.Surface(
            modifier = if ((defaults and 1) != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
            shape = if ((defaults and 2) != 0 || shape == null) androidx.compose.ui.graphics.RectangleShape else shape,
            color = surfaceColor,
            contentColor = if ((defaults and 8) != 0) androidx.compose.material.contentColorFor(surfaceColor) else androidx.compose.ui.graphics.Color(contentColor.toULong()),
            border = if ((defaults and 0x10) != 0) null else border,
            elevation = androidx.compose.ui.unit.Dp(if ((defaults and 0x20) != 0) 0f else tonalElevation),
        ) {
            // The content is taken to be a compiled two-argument composable lambda and is called
            // with the current composer and a changed value of 0.
            @Suppress("UNCHECKED_CAST")
            (content as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    /* --------------------------------------------------
     * String Helpers
     * -------------------------------------------------- */
    fun String.toLowerAscii(): String =
        if (this.indices.all { this[it].code !in 65..90 }) this
        else String(toCharArray().apply {
            // Only A to Z change. XOR with 0x20 sets bit 5, so 'A' (65) becomes 'a' (97). When no
            // uppercase letter is found, the same string is returned.
            forEachIndexed { index, char ->
                if (char.code in 65..90) this[index] = (char.code xor 0x20).toChar()
            }
        })

    /**
     * Returns the receiver when it has no a to z letter. Non-ASCII characters are never changed.
     */
    fun String.toUpperAscii(): String =
        if (this.indices.all { this[it].code !in 97..122 }) this
        else String(toCharArray().apply {
            // XOR clears bit 5 here, so 'a' (97) becomes 'A' (65).
            forEachIndexed { index, char ->
                if (char.code in 97..122) this[index] = (char.code xor 0x20).toChar()
            }
        })
}
