/*
 * Adapts a mapper to one of two input kinds chosen by kind. Kind 0 casts to Offset, passes an
 * equivalent Point, discards the mapper's result and returns Unit. Any other kind casts to
 * ChartValues and formats the mapper's result, converted to Float, with
 * NumberFormats.decimalFormat. An input that does not match its kind fails at the cast.
 */
package app.animation3

import androidx.compose.ui.geometry.Offset
import app.format.NumberFormats
import app.geometry.Point
import chart.ChartValues

internal class MappingLambda(
    private val mapper: (Any) -> Any,
    private val kind: Int,
) : Function1<Any, Any> {
  override fun invoke(value: Any): Any {
    return when (kind) {
      0 -> {
        val offset = value as Offset
        mapper(Point(offset.x, offset.y))
        Unit
      }
      else -> {
        val values = value as ChartValues
        NumberFormats.decimalFormat.format((mapper(values) as Number).toFloat())
      }
    }
  }
}
