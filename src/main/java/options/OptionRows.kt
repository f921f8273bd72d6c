package options

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.screen.dimen.scaledDp as sdp
import app.ui4.noRippleClickable
import g1.runComposable
import org.syretec.galvebex.R

/** The focus session list's setting rows (FocusSessionItem: duration and intention). */
object OptionRows {

    /**
     * A row with the drawable [iconRes], [title] above the chosen [value]; a tap runs [onClick]
     * (the setting's step). Compiled form (composer, changed).
     */
    @JvmStatic
    fun OptionRow(title: String, value: String, iconRes: Int, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.runComposable(changed) {
            OptionRowSurface(onClick, Arrangement.Start) {
                // No icon while the setting is unset (an intention of ("", 0) has icon 0).
                if (iconRes != 0) {
                    Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.sdp))
                    Spacer(Modifier.width(12.sdp))
                }
                Column {
                    Text(title, color = colorResource(R.color.color_8E918F), fontSize = 14.sp)
                    Text(value, color = colorResource(R.color.white), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }

    /**
     * A lock option row (written from app.lambdas.ScreenContentLambdaAppKinds kind 1): [title] above
     * its [description], with a radio button marking it while [selected]; a tap runs [onClick]
     * (choosing the option). Compiled form (composer, changed).
     */
    @JvmStatic
    fun OptionRow(title: String, description: String, selected: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) =
        composer.runComposable(changed) {
            OptionRowSurface(onClick, Arrangement.SpaceBetween) {
                Column(Modifier.weight(1f)) {
                    Text(title, color = colorResource(R.color.white), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                    Text(description, color = colorResource(R.color.color_8E918F), fontSize = 14.sp)
                }
                RadioButton(selected = selected, onClick = { onClick() })
            }
        }

    /** The setting rows' shared frame: a full-width tinted rounded row that runs [onClick] on a tap. */
    @Composable
    private fun OptionRowSurface(
        onClick: () -> Any?,
        horizontalArrangement: Arrangement.Horizontal,
        content: @Composable RowScope.() -> Unit,
    ) = Row(
        Modifier.fillMaxWidth()
            .background(colorResource(R.color.white).copy(alpha = 0.05f), RoundedCornerShape(10.sdp))
            .noRippleClickable { onClick() }
            .padding(16.sdp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = horizontalArrangement,
        content = content,
    )
}
