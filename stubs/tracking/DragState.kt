// Stands for foundation's drag velocity state (internal): a velocity tracker per axis and the
// accumulated offset.
package tracking

abstract class DragState {
    abstract val xVelocityTracker: AxisTracker
    abstract val yVelocityTracker: AxisTracker
    abstract var accumulatedOffset: Long

    abstract class AxisTracker {
        abstract fun calculateVelocity(maximumVelocity: Float): Float
        abstract val samples: Array<Any?>
        abstract var sampleIndex: Int
    }
}
