/*
 * Empty slot content that draws nothing and only lets the composer skip its group when the change
 * flags and skipping state allow it.
 */
package app.animation3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

/**
 * A [Function3] for empty draw slot content.
 */
internal object ContentSlot : Function3<BoxScope, Composer, Int, Unit> {
  override fun invoke(
    scope: BoxScope,
    composer: Composer,
    changed: Int,
  ) {
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    }
  }
}
