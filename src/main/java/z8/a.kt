package z8

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.patrykandpatrick.vico.core.model.lineSeries

object a {
    /** A decorative star of [size] scaled dp on [modifier], with the caller's composer. */
    @JvmStatic
    fun Z(modifier: Modifier, size: Int, composer: Composer, changed: Int, default: Int) = app.util5.t1_2.s(size, changed, composer, modifier)

    /** The drawable drawn into a width x height bitmap (UiBase.drawableToBitmap), null when it can't be. */
    @JvmStatic
    fun I0(drawable: android.graphics.drawable.Drawable, width: Int, height: Int): android.graphics.Bitmap? =
        app.ui.screens.UiBase.drawableToBitmap(drawable, width, height)

    /** Vico's lineSeries: builds one line layer with [block] and adds it to [transaction]. */
    @JvmStatic
    fun i0(transaction: cg.c_2, block: (cg.p_2) -> Any?) {
        transaction.transaction.lineSeries { block(cg.p_2(this)) }
    }
}
