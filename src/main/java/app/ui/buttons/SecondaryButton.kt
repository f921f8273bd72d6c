package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import buttons.ActionButtons

/** The outlined second button (buttons.ActionButtons.SecondaryButton, without an icon), full width. */
@Composable
fun SecondaryButton(text: String, onClick: Function0<*>) =
    ActionButtons.SecondaryButton(text, null, { onClick() }, currentComposer, 0, 0)
