/*
 * Save function for chart scroll or zoom state, chosen by variant. Variant 0 saves a
 * ChartScrollState's value with initialScrollHandled, and any other variant saves a
 * ChartZoomState's value with overridden.
 */
package app.animation3

import androidx.compose.runtime.saveable.SaverScope

internal class SaverLambda(
    private val variant: Int,
) : Function2<SaverScope, Any, Pair<Float, Boolean>> {
  override fun invoke(saverScope: SaverScope, value: Any): Pair<Float, Boolean> {
    return when (variant) {
      0 -> {
        val state = value as ChartScrollState
        Pair(state.value, state.initialScrollHandled)
      }

      else -> {
        val state = value as ChartZoomState
        Pair(state.value, state.overridden)
      }
    }
  }

  /**
   * These are shared instances, one per variant, so callers do not build new savers.
   */
  companion object {
    val ScrollStateSave = SaverLambda(0)
    val ZoomStateSave = SaverLambda(1)
  }
}
