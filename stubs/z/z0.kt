// Forwarding class: z.z0.a stands for foundation's rememberOverscrollEffect() with the caller's composer.
package z

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composer
import g1.runComposable

object z0 {
    @JvmStatic
    fun a(composer: Composer): OverscrollEffect? = composer.runComposable { rememberOverscrollEffect() }
}
