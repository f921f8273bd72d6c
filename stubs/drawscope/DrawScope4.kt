// Stands for a DrawScope as a copied text draw lambda reads it: drawContext().canvas().
package drawscope

abstract class DrawScope4 {
    abstract fun drawContext(): canvasdraw.DrawTarget
}
