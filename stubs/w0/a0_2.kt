// Forwarding class: w0.a0_2 stands for androidx.compose.ui.res.colorResource (colours as packed
// Color values) and, as g, kotlinx.coroutines withContext for a compiled suspend block.
package w0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import g1.runComposable

object a0_2 {
    /** colorResource(id) with the caller's composer */
    @JvmStatic
    fun l(composer: Composer, id: Int): Long = composer.runComposable { colorResource(id).value.toLong() }

    /** colorResource(id) */
    @Composable
    fun l(id: Int): Color = colorResource(id)

    /** RoundRect.isSimple: every corner has the same radius, the same across and down. */
    @JvmStatic
    fun n(rect: y1.c_2): Boolean {
        val r = androidx.compose.ui.geometry.CornerRadius(rect.e)
        return r.x == r.y && rect.e == rect.f && rect.f == rect.g && rect.g == rect.h
    }

    /** withContext(context, block) for a compiled suspend block (a Function2 of scope and continuation) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun g(context: kotlin.coroutines.CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.withContext(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}
