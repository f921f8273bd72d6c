@file:JvmName("LandingPageItemsKt")

package landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import g1.runComposable
import org.syretec.galvebex.R

/**
 * A row of [label] and, at its end, [value] (ScreenContentLambda variant 1): the value in bold
 * white while [enabled], grey when not. [key] is the caller's stored Int, passed as an argument
 * and not drawn. Compiled form (composer, changed).
 */
fun LabeledValueItem(label: String, value: String, enabled: Boolean, key: Int, composer: Composer, changed: Int) =
    composer.runComposable(changed) {
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, color = colorResource(R.color.color_8E918F), fontSize = 14.sp)
            Text(
                value,
                color = colorResource(if (enabled) R.color.white else R.color.color_8E918F),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
