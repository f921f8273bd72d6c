package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import g1.runComposable

/** The lock pages' two buttons in compiled form (the caller's composer and masks). */
object ComposeUtils {
    /** A light full-width button labelled [text]; a tap runs [onClick]. */
    @JvmStatic
    fun LightButton(text: String, modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            Button(
                onClick = { onClick.invoke() },
                modifier = (modifier ?: Modifier).fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black),
            ) { Text(text) }
        }

    /**
     * The call-to-action button labelled [text] (the green of the app's accents, or [color] when
     * given); a tap runs [onClick].
     */
    @JvmStatic
    fun GradientCta(
        text: String, modifier: Modifier?, textStyle: Any?, color: Long, shape: Any?, onClick: Function0<*>,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.runComposable {
        Button(
            onClick = { onClick.invoke() },
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (color != 0L) Color(color.toULong()) else Color(0xFF01A661),
                contentColor = Color.White,
            ),
        ) { Text(text) }
    }

    /**
     * A row of the icon [iconRes] before [text] (r33-c, written from the first commit's
     * app.actions.ComposeContentLambda variant 4): [modifier] is the row's, [iconModifier] the
     * icon's; a tap on the row runs [onClick].
     */
    @JvmStatic
    fun IconActionRow(
        text: String, iconRes: Int, modifier: Modifier, iconModifier: Modifier, onClick: Function0<*>,
        composer: Composer, changed: Int,
    ) = composer.runComposable(changed) {
        androidx.compose.foundation.layout.Row(
            modifier.clickable { onClick.invoke() },
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(iconRes), null, iconModifier)
            androidx.compose.foundation.layout.Spacer(Modifier.width(8.dp))
            Text(text)
        }
    }
}
