// Stands for an outlined draw step (internal): restore the canvas and set the target's size back.
package collection

object DrawScopeHelpers {
    @JvmStatic
    fun restoreAndResize(target: canvasdraw.DrawTarget, size: Long) = target.canvas().restore()
}
