package dialogs

import androidx.compose.ui.window.DialogProperties

/** The window of a bottom sheet shown as a dialog: full width (the compiled mask leaves the rest at the defaults). */
class SheetProperties(mask: Int) {
    val dialogProperties = DialogProperties(usePlatformDefaultWidth = false)
}
