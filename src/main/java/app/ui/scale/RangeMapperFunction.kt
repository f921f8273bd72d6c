/*
 * Kind 0 clamps a number to rangeStart..rangeEnd and then applies transform; any other kind
 * applies inverseTransform first and clamps the result.
 */
package app.ui.scale

class RangeMapperFunction(val range: ResetStreakTimeContinuation, val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> range.transform.map(
                (value as Number).toDouble().coerceIn(
                    range.rangeStart,
                    range.rangeEnd
                )
            )
            else -> range.inverseTransform.map((value as Number).toDouble()).coerceIn(
                range.rangeStart,
                range.rangeEnd
            )
        }
    }
}
