// Forwarding class: runtime.ComposerCompanion stands for androidx.compose.runtime.Composer.Companion (Empty).
package runtime

import androidx.compose.runtime.Composer

object ComposerCompanion {
    @JvmField val Empty: Any = Composer.Empty
}
