package app.menu

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A drop-down menu's state: [visibleState] holds whether the menu shows (hidden at first). */
class MenuState {
    @JvmField
    val visibleState: MutableState<Boolean> = mutableStateOf(false)
}
