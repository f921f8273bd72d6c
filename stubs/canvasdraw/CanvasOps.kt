// Stands for a Compose Canvas as copied draw lambdas call it: save/restore and clips.
package canvasdraw

abstract class CanvasOps {
    abstract fun save()
    abstract fun restore()
    abstract fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int)
    abstract fun clipToRect(rect: Any?)
}
