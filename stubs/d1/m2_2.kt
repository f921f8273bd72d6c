package d1

import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Stands for a Compose modifier node (internal to the library) that follows the interactions of
 * its interaction source B; only the members the merged code reads are declared.
 */
abstract class m2_2 {
    abstract val B: MutableInteractionSource
}
