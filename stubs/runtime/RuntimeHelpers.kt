// Forwarding class: runtime.RuntimeHelpers stands for two outlined pieces of compiled Compose code:
// setModifierAndSize sets a node's modifier (Updater.set) and hands back the next spacer's
// modifier (height of size scaled to the screen); getString is the app's string of an id.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.screen.dimen.ScreenScale

object RuntimeHelpers {
    @JvmStatic
    fun setModifierAndSize(composer: Composer, materialized: Modifier, setModifier: Function2<Any?, Any?, Any?>, size: Int, modifier: Modifier): Modifier {
        g1.b_2.r(composer, materialized, setModifier)
        return androidx.compose.foundation.layout.c_2.d(modifier, ScreenScale.scaleInt(size))
    }

    /** The app's string [id] (the expression names the call it stands for). */
    @JvmStatic
    fun getString(id: Int, expression: String): String = app.compose.runtime.StringResources.getString(id)
}
