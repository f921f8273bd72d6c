// Forwarding class: sources.InteractionSources stands for remember { MutableInteractionSource() } as
// compiled code writes it (as z.r.d), under the callers' names.
package sources

import androidx.compose.runtime.Composer

object InteractionSources {
    @JvmStatic fun create(composer: Any) = z.r.d(composer as Composer)
    @JvmStatic fun createRemembered(composer: Any) = z.r.d(composer as Composer)
    @JvmStatic fun remember(composer: Any) = z.r.d(composer as Composer)
    @JvmStatic fun rememberNew(composer: Any) = z.r.d(composer as Composer)
    @JvmStatic fun rememberSource(composer: Any) = z.r.d(composer as Composer)
}
