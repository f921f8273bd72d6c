// Stands for a DrawScope's draw target (internal): its size (packed), canvas and transform.
package canvasdraw

abstract class DrawTarget {
    abstract fun size(): Long
    abstract fun canvas(): CanvasOps
    abstract val transform: Any?
}
