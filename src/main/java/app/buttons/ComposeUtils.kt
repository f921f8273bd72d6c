package app.buttons

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.ui.screens.runContent

/**
 * Buttons that app.ui.composables.ButtonActionHandler calls in compiled form: the label, the click
 * handler, then the composer and its changed flags.
 */
object ComposeUtils {
    /** A button showing [label] that runs [onClick] only once it is held (a long press). */
    @JvmStatic
    fun HoldToConfirmButton(label: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.runContent {
            Surface(
                modifier = Modifier.fillMaxWidth().pointerInput(onClick) { detectTapGestures(onLongPress = { onClick() }) },
                shape = androidx.compose.foundation.shape.RoundedCornerShape(50),
            ) {
                Box(Modifier.padding(16.dp), contentAlignment = Alignment.Center) {
                    Text(label)
                }
            }
        }

    /** A text button showing [label] in white; a tap runs [onClick]. */
    @JvmStatic
    fun WhiteTextButton(label: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.runContent {
            TextButton(onClick = onClick) {
                Text(label, color = Color.White)
            }
        }
}
