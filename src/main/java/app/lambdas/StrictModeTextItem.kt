package app.lambdas

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import g1.runComposable

/**
 * A text item of the strict-mode unlock list (app.actions.LazyStrictModeList): kinds 1 (password
 * page) and 3 (PIN page) draw [text] as the title, 2 and 4 as the description, in the colours of
 * the set-password sheet's title and description.
 */
class StrictModeTextItem(@JvmField val text: String, @JvmField val kind: Int) : sh.c_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        (p2 as Composer).runComposable((p3 as Number).toInt()) {
            Text(text, color = if (kind == 1 || kind == 3) Color.White else Color.Gray)
        }
}
