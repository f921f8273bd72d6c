// Forwarding class: no.d_2 stands for the lerp helpers of androidx.compose.ui.util (MathHelpers):
// P0 = lerp(float), Q0 = lerp(int); Y0 stands for a font-synthesis step; K0, L0 and x0 are
// savedstate's SavedStateReader (getSavedState, getSavedStateList, contains) over a Bundle; L is a
// compiled composable of (color, content) that the sign-in screen wraps its content in: a full-size
// box of that colour with the content in it (no file holds its body); only the members the app's
// files call.
package no

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import g1.runComposable

object d_2 {
    /** lerp(start, stop, fraction) on floats */
    @JvmStatic
    fun P0(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)

    /** lerp(start, stop, fraction) on ints */
    @JvmStatic
    fun Q0(start: Int, stop: Int, fraction: Float): Int = androidx.compose.ui.util.lerp(start, stop, fraction)

    /**
     * Compose's font synthesis of a loaded typeface (internal, synthesizeTypeface): bold or italic
     * faked where the font lacks them. Only copies of Compose's resolver call it; the typeface is
     * handed back as loaded.
     */
    @JvmStatic
    fun Y0(synthesis: Any?, typeface: Any?, font: Any?, weight: Any?, style: Any?): Any? = typeface

    /** The saved state under [key] (getSavedState). */
    @JvmStatic
    fun K0(bundle: Bundle, key: String): Bundle = bundle.getBundle(key) ?: wd.t1_2.L(key)

    /** The list of saved states under [key] (getSavedStateList). */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun L0(bundle: Bundle, key: String): List<Bundle> = bundle.getParcelableArrayList<Bundle>(key) ?: wd.t1_2.L(key)

    /** Whether [key] is saved (contains). */
    @JvmStatic
    fun x0(bundle: Bundle, key: String): Boolean = bundle.containsKey(key)

    /** Box(Modifier.fillMaxSize().background(color)) { content() } with an explicit composer */
    @JvmStatic
    fun L(color: Long, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            Box(Modifier.fillMaxSize().background(Color(color.toULong()))) { content.invoke(currentComposer, 0) }
        }
}
