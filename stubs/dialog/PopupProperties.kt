package dialog

import androidx.compose.ui.window.DialogProperties

/**
 * Forwards to Compose's DialogProperties as the compiled call builds it with usePlatformDefaultWidth
 * false: bit 0 of [defaults] leaves dismissOnBackPress at its default (true), bit 1
 * dismissOnClickOutside; an argument not defaulted was given as false.
 */
fun PopupProperties(defaults: Int): DialogProperties =
    DialogProperties(
        dismissOnBackPress = defaults and 1 != 0,
        dismissOnClickOutside = defaults and 2 != 0,
        usePlatformDefaultWidth = false,
    )
