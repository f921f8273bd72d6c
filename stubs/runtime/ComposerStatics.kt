// Forwarding class: runtime.ComposerStatics stands for androidx.compose.runtime.Composer.Companion.Empty (as empty).
package runtime

import androidx.compose.runtime.Composer

object ComposerStatics {
    @JvmField val empty: Any = Composer.Empty
}
