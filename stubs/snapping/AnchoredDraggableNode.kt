// Stands for foundation's anchored-draggable node (internal): its state and orientation.
package snapping

abstract class AnchoredDraggableNode {
    abstract val draggableState: State
    abstract val orientation: androidx.compose.foundation.gestures.Orientation

    abstract class State {
        abstract fun anchors(): Anchors
        abstract val targetValueState: androidx.compose.runtime.State<Any?>
        abstract fun requireOffset(): Float
    }

    abstract class Anchors {
        abstract fun positionOf(value: Any?): Float
    }
}
