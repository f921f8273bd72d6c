// Stands for a DrawScope's draw context (internal): its draw target.
package drawscope

abstract class DrawContext {
    abstract val drawTarget: canvasdraw.DrawTarget
}
