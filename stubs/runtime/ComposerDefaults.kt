// Forwarding class: runtime.ComposerDefaults stands for androidx.compose.runtime.Composer.Companion.Empty
// (as empty and EMPTY).
package runtime

import androidx.compose.runtime.Composer

object ComposerDefaults {
    @JvmField val empty: Any = Composer.Empty
    @JvmField val EMPTY: Any = Composer.Empty
}
