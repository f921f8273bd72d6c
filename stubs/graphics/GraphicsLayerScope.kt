// Stands for Compose's GraphicsLayerScope as compiled code calls its setters.
package graphics

abstract class GraphicsLayerScope {
    abstract fun setScaleX(value: Float)
    abstract fun setScaleY(value: Float)
    abstract fun setAlpha(value: Float)
    abstract fun setTransformOrigin(origin: Long)
}
