package g0

import androidx.compose.runtime.Composer
import app.community.post.OptionSheetPanel
import app.community.post.SheetPanel
import app.compose.runtime.ComposableFunctions

/**
 * The restart block of the sheet panels: kind 0 runs SheetPanel again, kind 1 OptionSheetPanel,
 * with the same arguments and default mask, the changed mask marked as a restart.
 */
class b_2(
    @JvmField val modifier: s1.q_2?,
    @JvmField val sheetState: g0.t_2?,
    @JvmField val contentPadding: e0.l0_2?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val shape: b0.l_2?,
    @JvmField val showFullHeight: Boolean,
    @JvmField val scrollState: z.i_2?,
    @JvmField val onDismiss: Function1<Any?, Any?>?,
    @JvmField val changed: Int,
    @JvmField val default: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposableFunctions.updateChangedFlags(changed or 1)
        if (kind == 0) {
            SheetPanel(
                modifier, sheetState, contentPadding, first as e0.g_2?, second as s1.f_2?, shape, showFullHeight,
                scrollState, onDismiss, composer, flags, default,
            )
        } else {
            OptionSheetPanel(
                modifier, sheetState, contentPadding, first as e0.e_2?, second as s1.g_2?, shape, showFullHeight,
                scrollState, onDismiss, composer, flags, default,
            )
        }
    }
}
