// Forwarding class: d1.k2_2.b stands for androidx.compose.material.Text (String text) called with an
// explicit composer, as FocusSessionComposable calls it: text, modifier, the unused colour/size slots
// and the style.
package d1

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import g1.runComposable

object k2_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: c3.q0_2, composer: Composer, changed: Int, mask: Int,
    ) = composer.runComposable(changed) { Text(text, modifier ?: Modifier, style = style.style) }
}
