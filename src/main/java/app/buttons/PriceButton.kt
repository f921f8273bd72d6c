package app.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import app.screen.dimen.scaledDp
import g1.runComposable
import org.syretec.galvebex.R

/**
 * A rounded button of [shape]: [icon] (none when null) before [text], both in the packed [color]
 * at the packed [textSize], inside [modifier] (its padding); a tap runs [onClick]. Bit 5 of
 * [defaults] leaves the unused float at its default; [changed] is not handed on, so the body always
 * runs. (The community feed's "Post" button.)
 */
fun PriceButton(
    modifier: Modifier, text: String, icon: Int?, color: Long, textSize: Long, unusedFloat: Float, shape: RoundedCornerShape,
    onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
) = composer.runComposable {
    val contentColor = Color(color.toULong())
    Row(
        Modifier.clip(shape).background(colorResource(R.color.color_01A661)).clickable(onClick = onClick).then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(scaledDp(20)), tint = contentColor)
            Spacer(Modifier.width(scaledDp(6)))
        }
        Text(text, color = contentColor, fontSize = i6.x_2.unit(textSize), fontWeight = FontWeight.SemiBold)
    }
}
