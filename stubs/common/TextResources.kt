// Forwarding name: common.TextResources.string is Compose's stringResource(id) read with the
// caller's composer (through w0.i0_2.h), as the compiled landing sheets call it.
package common

import androidx.compose.runtime.Composer

object TextResources {
    /** The app's string [id] in the composition's configuration. */
    @JvmStatic
    fun string(composer: Composer, id: Int): String = w0.i0_2.h(composer, id)
}
