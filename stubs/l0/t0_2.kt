package l0

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Stands for a Compose text node (internal) that follows the interactions of its source a. */
abstract class t0_2 {
    abstract val a: MutableInteractionSource
}
