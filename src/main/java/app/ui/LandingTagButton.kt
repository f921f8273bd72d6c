package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.screen.dimen.ScreenScale
import g1.runComposable

/** The landing page's tag button (a pill with an icon and a label) in the compiled call form. */
object LandingTagButton {

    /**
     * A rounded, outlined pill in [color] (a colour resource) holding [icon] (a composable lambda
     * taking composer and changed) and [text] in [fontWeight]; a tap calls [onClick].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TagButton(text: String, fontWeight: g3.t_2, color: Int, icon: Any, onClick: Function0<*>, composer: Composer, changed: Int) =
        composer.runComposable(changed) {
            val tint = colorResource(color)
            Row(
                Modifier
                    .border(1.dp, tint, RoundedCornerShape(50))
                    .clickable { onClick() }
                    .padding(horizontal = ScreenScale.scaledDp(12).dp, vertical = ScreenScale.scaledDp(6).dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                (icon as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
                Spacer(Modifier.width(ScreenScale.scaledDp(6).dp))
                Text(text, color = tint, fontSize = ScreenScale.scaledSp(14).sp, fontWeight = fontWeight.toFontWeight())
            }
        }
}
