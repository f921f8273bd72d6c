package z

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Stands for a Compose indication node (internal) that counts the interactions of its source B. */
abstract class z_2 {
    abstract val B: MutableInteractionSource
}
